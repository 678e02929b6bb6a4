/* Stand-in for XBanner's page animations (com.stx.xhb.xbanner.transformers.Transformer); Default slides pages. */
package com.stx.xhb.xbanner.transformers;

/**
 * Only Default here; XBanner offers more animations.
 */
public enum Transformer {
    Default
}
