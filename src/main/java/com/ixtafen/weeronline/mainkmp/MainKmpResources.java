/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.ixtafen.weeronline.mainkmp;

public final class MainKmpResources {
}
