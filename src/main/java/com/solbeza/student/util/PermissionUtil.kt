/*
 * Extension properties that give a FragmentActivity, or a Fragment through its host activity, one
 * headless RequestPermissionFragment. The property finds that fragment by tag, or adds it on first
 * access.
 */
package com.solbeza.student.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.solbeza.student.ui.permission.RequestPermissionFragment

private const val PERMISSION_TAG = "tag_permission"

val FragmentActivity.requestPermissionFragment: RequestPermissionFragment
    get() {
        val manager = supportFragmentManager
        val fragment = manager.findFragmentByTag(PERMISSION_TAG)
        return if (fragment is RequestPermissionFragment) {
            fragment
        } else {
            val tempFragment = RequestPermissionFragment()
            val transaction = manager.beginTransaction()
            transaction.add(tempFragment, PERMISSION_TAG)
            // Committing synchronously lets the next access find the fragment by tag, so repeated
            // reads reuse it instead of adding duplicates. Allowing state loss lets this run after
            // the activity saved its state.
            transaction.commitNowAllowingStateLoss()
            tempFragment
        }
    }

val Fragment.requestPermissionFragment: RequestPermissionFragment
    get() {
        // requireActivity throws while the fragment is not attached.
        return requireActivity().requestPermissionFragment
    }
