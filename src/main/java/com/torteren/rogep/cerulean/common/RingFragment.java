package com.torteren.rogep.cerulean.common;

/**
 * The page base under this package's name.
 */
public abstract class RingFragment extends com.torteren.rogep.cerulean.e.RingFragment {
}
