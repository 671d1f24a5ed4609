/*
 * Holds three consecutive compile-time int constants; classes using them keep the old values until
 * they are recompiled.
 */
package app.resource.ids;

public final class ResourceIdsTwo {
    public static final int firstResourceId = 2131427468;
    public static final int secondResourceId = 2131427469;
    public static final int thirdResourceId = 2131427470;
}
