/*
 * Wraps one page of guild message records; Gson fills records from the JSON key "list", and
 * records stays null when that key is absent.
 */
package com.torsafen.core.guild;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuildMsgRecordPage {

    @SerializedName("list")
    private List<GuildMsgRecord> records;


    public List<GuildMsgRecord> getRecords() {
        return records;
    }

    public void setRecords(List<GuildMsgRecord> records) {
        this.records = records;
    }

}
