/* Stand-in for the share-install SDK's base store (com.sh.sdk.shareinstall.support.cache.a), created by LocalCacheManager. */
package com.sh.sdk.shareinstall.support.cache;

final class a {
}
