/*
 * Marker type that every state exposed by an ActionStateViewModel must implement.
 */
package com.ixtafen.weeronline.support.foundation

interface State
