/*
 * One navigation entry: a numeric id, a label, icon references for the selected and unselected
 * states, and the Fragment class it opens.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import androidx.fragment.app.Fragment;

public class MainNavigationItemData {
    private int id;
    private String name;
    /**
     * Boxed so an item can carry no icon; callers that unbox it must check for null first.
     */
    private Integer selectedIcon;
    private Integer unselectedIcon;
    private Class<? extends Fragment> targetFragment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelectedIcon(Integer selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public Integer getUnselectedIcon() {
        return unselectedIcon;
    }

    public void setUnselectedIcon(Integer unselectedIcon) {
        this.unselectedIcon = unselectedIcon;
    }

    public Class<? extends Fragment> getTargetFragment() {
        return targetFragment;
    }

    /**
     * Only constructor, so the Fragment subclass is fixed when the item is built and has no
     * setter; id starts at 0, and name and icons start as null until their setters run.
     */
    public MainNavigationItemData(Class<? extends Fragment> targetFragment) {
        this.targetFragment = targetFragment;
    }
}
