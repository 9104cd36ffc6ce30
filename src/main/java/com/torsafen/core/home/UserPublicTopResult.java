/*
 * Pairs a gold cost with a top result. The field named userPublicTopResultDTO holds a
 * UserPublicTopInfo, not a UserPublicTopResultDTOBean.
 */
package com.torsafen.core.home;

public class UserPublicTopResult {
    private int goldCost;
    private UserPublicTopInfo userPublicTopResultDTO;

    public void setGoldCost(int goldCost) {
        this.goldCost = goldCost;
    }

    public int getGoldCost() {
        return goldCost;
    }

    public void setUserPublicTopResultDTO(UserPublicTopInfo userPublicTopResultDTO) {
        this.userPublicTopResultDTO = userPublicTopResultDTO;
    }

    public UserPublicTopInfo getUserPublicTopResultDTO() {
        return userPublicTopResultDTO;
    }

}
