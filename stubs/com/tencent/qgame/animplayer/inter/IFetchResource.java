// Stand-in for VAP (com.tencent.qgame.animplayer.inter.IFetchResource): supplies images/texts for the slots of a VAP file.
// (Java, so that Kotlin implementers may declare releaseResource with List or MutableList.)
package com.tencent.qgame.animplayer.inter;

import android.graphics.Bitmap;

import com.tencent.qgame.animplayer.mix.Resource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IFetchResource {
    void fetchImage(Resource resource, Function1<? super Bitmap, Unit> result);

    void fetchText(Resource resource, Function1<? super String, Unit> result);

    void releaseResource(List<Resource> resources);
}
