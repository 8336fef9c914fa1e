/*
 * Empty value class, passed to onWatchPropertiesChanged.
 */
package com.renrifen.watchface.changecolor;

public class WatchProperties {
}
