/*
 * Tracks the phone call state. A receiver registered in the constructor hands the state string of
 * each PHONE_STATE broadcast to callStateChanged. That method maps the string to a
 * PhoneCallStateEnum, stores it and notifies listeners only when it differs from the stored value.
 * Whether an off-hook call counts as incoming depends on the state before it, so states must
 * arrive in broadcast order.
 */
package com.torsafen.core.im.state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.torsafen.framework.coremanager.AbstractBaseCore;

/**
 * Follows the phone's call state from the PHONE_STATE broadcast and tells IPhoneCallStateClient
 * listeners when it changes.
 */
public class PhoneCallStateCoreImpl extends AbstractBaseCore implements IPhoneCallStateCore {

    public enum PhoneCallStateEnum {
        IDLE, INCOMING_CALL, DIALING_OUT, DIALING_IN
    }

    /**
     * Starts as IDLE, so an off-hook with no ringing before it counts as DIALING_OUT.
     */
    private PhoneCallStateEnum phoneCallState = PhoneCallStateEnum.IDLE;

    public PhoneCallStateCoreImpl() {
        getContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                callStateChanged(intent.getStringExtra(TelephonyManager.EXTRA_STATE));
            }
        }, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
    }

    @Override
    public PhoneCallStateEnum getPhoneCallState() {
        return phoneCallState;
    }

    /**
     * Takes TelephonyManager's EXTRA_STATE values. Off-hook after ringing is an answered incoming
     * call, otherwise an outgoing one.
     */
    @Override
    public void callStateChanged(String state) {
        PhoneCallStateEnum next;
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            next = PhoneCallStateEnum.INCOMING_CALL;
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            next = phoneCallState == PhoneCallStateEnum.INCOMING_CALL ? PhoneCallStateEnum.DIALING_IN : PhoneCallStateEnum.DIALING_OUT;
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            next = PhoneCallStateEnum.IDLE;
        } else {
            // Null or unknown state strings leave both the state and the listeners untouched.
            return;
        }
        // Example: RINGING, OFFHOOK, IDLE gives INCOMING_CALL, DIALING_IN, IDLE with three
        // notices. A repeated RINGING sends none.
        if (next == phoneCallState) return;
        phoneCallState = next;
        notifyClients(IPhoneCallStateClient.class, IPhoneCallStateClient.METHOD_ON_PHONE_STATE_CHANGED, next);
    }
}
