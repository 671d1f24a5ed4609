/*
 * Empty event class; it carries no data beyond its type.
 */
package com.torteren.rogep.cerulean.entity.event;

public class UserEvent {
}
