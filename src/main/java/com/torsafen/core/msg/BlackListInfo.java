/*
 * One page of the user's blacklist as read from the server. Lombok @Data generates accessors,
 * equals and hashCode for the page and each entry.
 */
package com.torsafen.core.msg;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 黑名单 (one page)
 */
@Data
public class BlackListInfo implements Serializable {
    private List<ListBean> list;

    @Data
    public static class ListBean implements Serializable {
        private int blacklistUid;
        private String nick;
        private long erbanNo;
        private String avatar;
        /** "2": female */
        private String gender;
    }
}
