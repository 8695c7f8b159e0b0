package com.ixtafen.weeronline.screen.search

/** Search activity modes */
enum class SearchMode {
  /** Mode when the activity is started independently */
  DEFAULT,

  /**
   * Mode when the activity is opened for a result and gives a result when clicked on a search item
   */
  FOR_RESULT
}
