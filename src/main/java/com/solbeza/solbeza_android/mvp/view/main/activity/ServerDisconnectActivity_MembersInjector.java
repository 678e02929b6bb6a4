/*
 * Assigns the supplied UpgradePresenter directly to ServerDisconnectActivity's package-visible
 * upgradePresenter field, with no checks.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import com.solbeza.solbeza_android.mvp.presenter.UpgradePresenter;

public final class ServerDisconnectActivity_MembersInjector {
  public static void injectUpgradePresenter(ServerDisconnectActivity instance, UpgradePresenter upgradePresenter) {
    instance.upgradePresenter = upgradePresenter;
  }
}
