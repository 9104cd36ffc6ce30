/*
 * Serializable holder for draw settings: a display flag plus a list of entries, each pairing a
 * draw type with a draw count, both kept as strings.
 */
package com.torsafen.core.draw;

import java.io.Serializable;
import java.util.List;

public class DrawInfo implements Serializable{

    /**
     * Boxed Boolean, so it stays null until set; unboxing it into a plain boolean before then
     * throws NullPointerException.
     */
    private Boolean displayable;
    private List<DrawConfListBean> drawConfList;

    public Boolean getDisplayable() {
        return displayable;
    }

    public void setDisplayable(Boolean displayable) {
        this.displayable = displayable;
    }

    public List<DrawConfListBean> getDrawConfList() {
        return drawConfList;
    }

    public void setDrawConfList(List<DrawConfListBean> drawConfList) {
        this.drawConfList = drawConfList;
    }

    public static class DrawConfListBean implements Serializable {

        private String drawType;
        /**
         * Held as text, so callers must parse it before doing any arithmetic with it.
         */
        private String drawCount;

        public String getDrawType() {
            return drawType;
        }

        public void setDrawType(String drawType) {
            this.drawType = drawType;
        }

        public String getDrawCount() {
            return drawCount;
        }

        public void setDrawCount(String drawCount) {
            this.drawCount = drawCount;
        }
    }
}
