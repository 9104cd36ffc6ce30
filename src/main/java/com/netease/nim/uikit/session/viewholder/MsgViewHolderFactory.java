/*
 * Maps each message to a view holder class and that class to an int view type for the adapter.
 * getViewType numbers holder classes in the order they are first met, growing viewTypes, and
 * create turns a number back into a class and builds it by reflection. Both collections are static
 * and guarded by the class lock, so a number is only meaningful inside this process and only once
 * getViewType has issued it.
 */
package com.netease.nim.uikit.session.viewholder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks the view holder class of a message: registered holders for custom attachments, built-in
 * ones for text, picture and voice, the text holder for anything else.
 */
public class MsgViewHolderFactory {

    /**
     * Keyed by attachment class; registering the same class again replaces the earlier holder.
     */
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();
    private static final List<Class<? extends MsgViewHolderBase>> viewTypes = new ArrayList<>();

    public static synchronized void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    /**
     * Image and audio messages always get the built-in holders, and text messages never consult
     * the registry even with an attachment. For others the attachment's class and then its
     * superclasses are looked up, so if B extends A and only A is registered, a B attachment gets
     * A's holder; interfaces are not checked.
     */
    public static synchronized Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.image) {
            return MsgViewHolderPicture.class;
        }
        if (message.getMsgType() == MsgTypeEnum.audio) {
            return MsgViewHolderAudio.class;
        }
        MsgAttachment attachment = message.getAttachment();
        if (message.getMsgType() != MsgTypeEnum.text && attachment != null) {
            Class<?> clazz = attachment.getClass();
            while (clazz != null) {
                Class<? extends MsgViewHolderBase> holder = viewHolders.get(clazz);
                if (holder != null) {
                    return holder;
                }
                clazz = clazz.getSuperclass();
            }
        }
        return MsgViewHolderText.class;
    }

    /**
     * Adapter view type of a message: one number per holder class.
     */
    public static synchronized int getViewType(IMMessage message) {
        Class<? extends MsgViewHolderBase> holder = getViewHolderByType(message);
        // Example: if the first message ever seen is text it gets 0, and a later picture message
        // gets 1.
        int index = viewTypes.indexOf(holder);
        if (index < 0) {
            viewTypes.add(holder);
            index = viewTypes.size() - 1;
        }
        return index;
    }

    /**
     * viewType must come from getViewType, or get throws IndexOutOfBoundsException. The lock
     * covers only the lookup; the holder needs a public constructor taking the adapter, otherwise
     * the reflection failure is rethrown as IllegalStateException.
     */
    public static MsgViewHolderBase create(int viewType, BaseMultiItemFetchLoadAdapter adapter) {
        Class<? extends MsgViewHolderBase> holder;
        synchronized (MsgViewHolderFactory.class) {
            holder = viewTypes.get(viewType);
        }
        try {
            return holder.getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(adapter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holder.getName(), e);
        }
    }
}
