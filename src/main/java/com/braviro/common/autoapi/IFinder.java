package com.braviro.common.autoapi;

import com.braviro.common.autoapi.provider.IProvider;

/**
 * Implemented by each generated {@code X$$Finder}, which binds the annotated members of X.
 */
public interface IFinder<T> {

    /**
     * Fills the @Extra fields from the provider's arguments and wires the click annotations to the
     * views found in source.
     */
    void inject(T target, Object source, IProvider provider);

    /**
     * The layout the target declares, 0 when it declares none.
     */
    int getLayoutResId(T target, IProvider provider);

    /**
     * Disposes the @AutoUnSubscribe fields.
     */
    void unSubscribe(T target);

    /**
     * Detaches the @AutoDetach presenters.
     */
    void detach(T target);
}
