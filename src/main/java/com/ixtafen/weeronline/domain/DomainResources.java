/*
 * Empty final class holding no state and declaring no behavior.
 */
package com.ixtafen.weeronline.domain;

public final class DomainResources {
}
