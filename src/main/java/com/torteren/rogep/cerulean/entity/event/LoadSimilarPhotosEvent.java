package com.torteren.rogep.cerulean.entity.event;

/**
 * 加载相似图片的event
 */
public class LoadSimilarPhotosEvent {
}
