// Stand-in for Facebook Audience Network's cache flags, which no registry serves.
package com.facebook.ads;

public enum CacheFlag {
    ALL
}
