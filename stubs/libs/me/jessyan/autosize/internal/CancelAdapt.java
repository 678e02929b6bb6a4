/* Stand-in for AndroidAutoSize's marker: activities implementing it keep the system density. */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
