/*
 * Supplies the SearchHelper implementation, creating a new SearchHelperImpl on every call.
 */
package com.ixtafen.weeronline.screen.search

class SearchHelperBuilder {
  fun providesSearchHelper(): SearchHelper {
    return SearchHelperImpl()
  }
}
