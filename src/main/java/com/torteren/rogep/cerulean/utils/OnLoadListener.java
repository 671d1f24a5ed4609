package com.torteren.rogep.cerulean.utils;

/**
 * Handed to RingAdapter by its page; it has nothing to be told yet.
 */
public interface OnLoadListener {
}
