package com.torsafen.framework.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.OutsideLifecycleException;
import com.trello.rxlifecycle4.RxLifecycle;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Base presenter that holds a view reference and publishes its lifecycle as PresenterEvent values
 * through a BehaviorSubject. As an RxLifecycle LifecycleProvider, it lets streams compose
 * bindUntilEvent or bindToLifecycle so they complete at a matching later event. The host must call
 * the onXPresenter methods in lifecycle order, because bindToLifecycle reads the latest replayed
 * event to choose where a binding ends. mMvpView is null before attachMvpView and after
 * detachMvpView, so asynchronous results must check it before use.
 */
public abstract class AbstractMvpPresenter<V extends IMvpBaseView> implements LifecycleProvider<PresenterEvent> {

    private static final String TAG = "super-mvp";

    protected V mMvpView;

    private final BehaviorSubject<PresenterEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Maps the event current at bind time to the event that ends the binding. A stream bound after
     * RESUME ends at PAUSE, and one bound after PAUSE ends at STOP. Binding after DESTROY throws
     * OutsideLifecycleException, and the default branch is unreachable with the current enum
     * values.
     */
    private final Function<PresenterEvent, PresenterEvent> PRESENTER_LIFECYCLE = lastEvent -> {
        switch (lastEvent) {
            case CREATE:
                return PresenterEvent.DESTROY;
            case START:
                return PresenterEvent.STOP;
            case RESUME:
                return PresenterEvent.PAUSE;
            case PAUSE:
                return PresenterEvent.STOP;
            case STOP:
                return PresenterEvent.DESTROY;
            case DESTROY:
                throw new OutsideLifecycleException("Cannot bind to Presenter lifecycle when outside of it.");
            default:
                throw new UnsupportedOperationException("Binding to " + lastEvent + " not yet implemented");
        }
    };

    public void attachMvpView(V mvpView) {
        this.mMvpView = mvpView;
    }

    public void detachMvpView() {
        mMvpView = null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public void onCreatePresenter(@Nullable Bundle saveState){
        lifecycleSubject.onNext(PresenterEvent.CREATE);
    }

    /**
     * Empty hook that subclasses override to save state.
     */
    public void onSaveInstanceState(Bundle bundle){

    }

    public void onStartPresenter(){
        lifecycleSubject.onNext(PresenterEvent.START);
    }

    public void onResumePresenter(){
        lifecycleSubject.onNext(PresenterEvent.RESUME);
    }

    public void onPausePresenter(){
        lifecycleSubject.onNext(PresenterEvent.PAUSE);
    }

    public void onStopPresenter(){
        lifecycleSubject.onNext(PresenterEvent.STOP);
    }

    public void onDestroyPresenter(){
        lifecycleSubject.onNext(PresenterEvent.DESTROY);
    }

    @NonNull
    public Observable<PresenterEvent> lifecycle() {
        // hide() exposes the events read-only, so outside code cannot push lifecycle values.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull PresenterEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(lifecycleSubject, PRESENTER_LIFECYCLE);
    }
}
