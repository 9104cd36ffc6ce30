/*
 * Holds three string values for a mic seat's heart animation: a position and two picture URLs. The
 * class is Serializable and compared by value, so equals and hashCode both use all three fields
 * and stay consistent. clone gives a shallow copy that a caller can change through the setters
 * without touching the original.
 */
package com.torsafen.core.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

public class MicAnimationInfo implements Serializable, Cloneable{
    public String micHeartPosition;
    public String micHeartPicUrl;
    public String cpMicHeartPicUrl;

    public String getMicHeartPosition() {
        return micHeartPosition;
    }

    public void setMicHeartPosition(String micHeartPosition) {
        this.micHeartPosition = micHeartPosition;
    }

    public String getMicHeartPicUrl() {
        return micHeartPicUrl;
    }

    public void setMicHeartPicUrl(String micHeartPicUrl) {
        this.micHeartPicUrl = micHeartPicUrl;
    }

    public String getCpMicHeartPicUrl() {
        return cpMicHeartPicUrl;
    }

    public void setCpMicHeartPicUrl(String cpMicHeartPicUrl) {
        this.cpMicHeartPicUrl = cpMicHeartPicUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // getClass is used rather than instanceof, so a subclass instance never equals a plain
        // MicAnimationInfo, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) return false;

        MicAnimationInfo animationInfo = (MicAnimationInfo) obj;
        // Objects.equals treats two nulls as equal, so two new instances with every field still
        // null compare equal.
        return Objects.equals(micHeartPosition, animationInfo.micHeartPosition) &&
                Objects.equals(micHeartPicUrl, animationInfo.micHeartPicUrl) &&
                Objects.equals(cpMicHeartPicUrl, animationInfo.cpMicHeartPicUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(micHeartPosition, micHeartPicUrl, cpMicHeartPicUrl);
    }

    @Override
    public String toString() {
        return "MicAnimationInfo{" +
                "micHeartPosition='" + micHeartPosition + '\'' +
                ", micHeartPicUrl='" + micHeartPicUrl + '\'' +
                ", cpMicHeartPicUrl='" + cpMicHeartPicUrl + '\'' +
                '}';
    }

    @NonNull
    @Override
    public MicAnimationInfo clone() {
        try {
            // Object.clone already copies each field reference. The setter calls below assign the
            // same Strings again, so the copy shares those String instances, and String is
            // immutable.
            MicAnimationInfo info = (MicAnimationInfo) super.clone();
            info.setMicHeartPosition(this.micHeartPosition);
            info.setMicHeartPicUrl(this.micHeartPicUrl);
            info.setCpMicHeartPicUrl(this.cpMicHeartPicUrl);
            return info;
        } catch (CloneNotSupportedException e) {
            // This cannot happen here because the class implements Cloneable. Wrapping it lets the
            // override drop the checked exception and return the narrower MicAnimationInfo type.
            throw new RuntimeException(e);
        }
    }
}
