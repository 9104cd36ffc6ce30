/*
 * Builds presenters by reflection from the class named in a view's @CreatePresenter. createFactory
 * reads the annotation once and stores the presenter class, and every createMvpPresenter call then
 * makes a new instance of that class.
 */
package com.torsafen.framework.base.factory;

import com.torsafen.framework.base.AbstractMvpPresenter;
import com.torsafen.framework.base.IMvpBaseView;

/**
 * Creates the presenter named by the view class's @CreatePresenter.
 */
public class PresenterMvpFactoryImpl<V extends IMvpBaseView, P extends AbstractMvpPresenter<V>> implements PresenterMvpFactory<V, P> {
    private final Class<P> presenterClass;

    private PresenterMvpFactoryImpl(Class<P> presenterClass) {
        this.presenterClass = presenterClass;
    }

    /**
     * null when the view class carries no @CreatePresenter.
     */
    @SuppressWarnings("unchecked")
    public static <V extends IMvpBaseView, P extends AbstractMvpPresenter<V>> PresenterMvpFactoryImpl<V, P> createFactory(Class<?> viewClass) {
        CreatePresenter annotation = viewClass.getAnnotation(CreatePresenter.class);
        Class<P> presenterClass = annotation == null ? null : (Class<P>) annotation.value();
        return presenterClass == null ? null : new PresenterMvpFactoryImpl<>(presenterClass);
    }

    @Override
    public P createMvpPresenter() {
        try {
            // Class.newInstance needs an accessible no-argument constructor. Any failure,
            // including an exception thrown by the constructor, is rethrown as a RuntimeException
            // that names the presenter class.
            return presenterClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("cannot create presenter " + presenterClass.getName(), e);
        }
    }
}
