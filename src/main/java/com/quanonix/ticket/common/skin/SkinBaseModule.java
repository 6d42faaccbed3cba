package com.quanonix.ticket.common.skin;

/**
 * Base class of the skin modules.
 * Each module describes a selector, a shape or a layer list.
 */
public class SkinBaseModule {

    /**
     * the type may be any one of TYPE_SELECTOR,TYPE_SHPAE and TYPE_LAYER_LIST
     */
    public int type;
    /**
     * type of selector
     */
    public static final int TYPE_SELECTOR = 1;
    /**
     * type of shape
     */
    public static final int TYPE_SHPAE = 2;
    /**
     * type of layer list
     */
    public static final int TYPE_LAYER_LIST = 3;

    /**
     * keys of TYPE_SELECTOR.
     * the keys corresponding SkinBaseModules and colors
     */
    public Integer[] keys;
    /**
     * SkinBaseModules of TYPE_SELECTOR.
     */
    public SkinBaseModule[] skinBaseModules;
    /**
     * colors of TYPE_SELECTOR.
     */
    public int[] colors;

    /**
     * solidColor of TYPE_SHPAE.
     */
    public Integer solidColor;
    /**
     * strokeColor of TYPE_SHPAE.
     */
    public Integer strokeColor;
    /**
     * strokeWidth of TYPE_SHPAE.
     */
    public int strokeWidth = 0;
    /**
     * strokeDashWidth of TYPE_SHPAE.
     */
    public float strokeDashWidth = 0;
    /**
     * strokeDashGap of TYPE_SHPAE.
     */
    public float strokeDashGap = 0;

    /**
     * gradientColors of TYPE_LAYER_LIST.
     */
    public int[] gradientColors;
}
