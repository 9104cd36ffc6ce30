/*
 * A Gson-mapped, Serializable data holder for a gold amount (goldNum) and a list of LuckyRabbit
 * options (optionList), each read from the JSON key of the same name; it has no logic beyond
 * getters and setters.
 */
package com.torsafen.core.luckyrabbit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LuckyRabbitPkg implements Serializable {

    @SerializedName("goldNum")
    private long goldNum;
    @SerializedName("optionList")
    private List<LuckyRabbit> optionList;

    public long getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(long goldNum) {
        this.goldNum = goldNum;
    }

    public List<LuckyRabbit> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<LuckyRabbit> optionList) {
        this.optionList = optionList;
    }
}
