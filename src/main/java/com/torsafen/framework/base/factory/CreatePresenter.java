/*
 * Runtime-retained annotation naming a view class's presenter type; reflection can read it, and
 * subclasses of an annotated class inherit it.
 */
package com.torsafen.framework.base.factory;

import com.torsafen.framework.base.AbstractMvpPresenter;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 创建presenter
 */

@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface CreatePresenter {
    Class<? extends AbstractMvpPresenter> value();
}
