/*
 * Supplies the container into which an observer's subscriptions are added and later removed.
 */
package com.lorlerex.rx;

import io.reactivex.internal.disposables.DisposableContainer;

public interface IDisposableContainerProvider {
    DisposableContainer providerDisposableContainer();
}
