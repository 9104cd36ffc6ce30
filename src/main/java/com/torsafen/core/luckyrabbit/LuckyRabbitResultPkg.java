/*
 * Wraps the list of LuckyRabbitResult entries that Gson reads from a response.
 */
package com.torsafen.core.luckyrabbit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LuckyRabbitResultPkg {

    /**
     * Gson fills this field from the key commonGiftVOS, so the Java name results never appears in
     * the JSON.
     */
    @SerializedName("commonGiftVOS")
    private List<LuckyRabbitResult> results;

    public List<LuckyRabbitResult> getResults() {
        return results;
    }

    public void setResults(List<LuckyRabbitResult> results) {
        this.results = results;
    }

}
