package com.ixtafen.weeronline.ui.support.graph
