/*
 * Wraps the list of gifts found under the "gift" key.
 */
package com.torsafen.core.gift;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GiftListInfo implements Serializable {
    private List<GiftInfo> gift;
}
