/*
 * Unchecked exception that LocationProviderImpl throws when no last location can be obtained.
 */
package com.ixtafen.weeronline.location

class LocationNotFoundException : RuntimeException("Location is null")
