/*
 * Plain pair of ints with no Gson annotations and no Serializable; both read 0 until set.
 */
package com.torsafen.core.global;

public class GlobalTravelCity {

    /**
     * id : 0
     * putInCoin : 0
     */

    private int id;
    private int putInCoin;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPutInCoin() {
        return putInCoin;
    }

    public void setPutInCoin(int putInCoin) {
        this.putInCoin = putInCoin;
    }
}
