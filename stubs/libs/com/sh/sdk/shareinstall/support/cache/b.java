/* Stand-in for the share-install SDK's statistics store (com.sh.sdk.shareinstall.support.cache.b), created by
   LocalCacheManager. */
package com.sh.sdk.shareinstall.support.cache;

final class b {
}
