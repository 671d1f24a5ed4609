/*
 * Holds two compile-time int constants, which the compiler copies into every class that refers to
 * them.
 */
package app.resource.ids;

public final class ResourceIdsOne {
    public static final int firstResourceId = 2131165352;
    public static final int secondResourceId = 2131165356;
}
