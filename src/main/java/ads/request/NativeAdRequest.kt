/*
 * Models a native ad request as an immutable object that passes the general targeting data to
 * AdRequest and keeps the native-specific options as read-only properties. The constructor
 * forwards its first nine arguments to the superclass and assigns the rest one-to-one. Custom
 * controls and the single ad size are held in private fields and read through interface methods.
 * The nested builder inherits fluent setters from NativeAdRequestBuilderBase, which chain through
 * getThis, and starts its native options from fixed defaults.
 */
package ads.request

import android.os.Bundle
import ads.RequestOptions
import ads.builder.AdChoicesPlacement
import ads.builder.NativeAdRequestBuilderBase
import ads.builder.VideoOptions
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class NativeAdRequest : AdRequest, RequestOptions, NativeRequestOptions {
    override val nativeAdTypes: List<NativeAdType>
    override val keywordList: List<String>?
    override val isClickToExpand: Boolean
    override val isStartMuted: Boolean
    override val mediaAspectRatio: MediaAspectRatio
    override val adChoicesPlacement: AdChoicesPlacement
    override val videoOptions: VideoOptions?
    override val mediaOptions: NativeMediaOptions?
    private val mIsCustomControls: Boolean
    private val adSize: AdSize?
    override val adSizes: List<AdSize>
    override val shouldReturnUrls: Boolean
    val forceTestAds: Boolean

    /**
     * The parameters are positional and several share a type, so isClickToExpand (after
     * mediaOptions) or the Boolean trio near the end are easy to swap silently; named arguments
     * avoid that.
     */
    constructor(
        adUnitId: String,
        keywords: LinkedHashSet<String?>?,
        contentUrl: String?,
        customTarget: LinkedHashMap<String?, String?>?,
        extras: Bundle?,
        testDeviceIds: HashSet<String?>?,
        categoryExclusions: HashSet<String?>?,
        customDataMap: LinkedHashMap<String?, String?>?,
        requestAgent: String?,
        nativeAdTypes: List<NativeAdType>,
        keywordList: List<String>?,
        isStartMuted: Boolean,
        mediaAspectRatio: MediaAspectRatio,
        adChoicesPlacement: AdChoicesPlacement,
        videoOptions: VideoOptions?,
        mediaOptions: NativeMediaOptions?,
        isClickToExpand: Boolean,
        mIsCustomControls: Boolean,
        adSize: AdSize?,
        adSizes: List<AdSize>,
        shouldReturnUrls: Boolean,
        forceTestAds: Boolean
    ) : super(
        adUnitId,
        keywords,
        contentUrl,
        customTarget,
        extras,
        testDeviceIds,
        categoryExclusions,
        customDataMap,
        requestAgent
    ) {
        this.nativeAdTypes = nativeAdTypes
        this.keywordList = keywordList
        this.isStartMuted = isStartMuted
        this.mediaAspectRatio = mediaAspectRatio
        this.adChoicesPlacement = adChoicesPlacement
        this.videoOptions = videoOptions
        this.mediaOptions = mediaOptions
        this.mIsCustomControls = mIsCustomControls
        // adSize holds one nullable size, while adSizes holds a separate list that is stored
        // unchanged, so either can be set without the other.
        this.adSize = adSize
        this.adSizes = adSizes
        this.shouldReturnUrls = shouldReturnUrls
        this.forceTestAds = forceTestAds
        this.isClickToExpand = isClickToExpand
    }

    /**
     * Returns the private flag through a method rather than a property, matching the accessor
     * shape NativeRequestOptions expects.
     */
    override fun isCustomControls(): Boolean {
        return mIsCustomControls
    }

    /**
     * Returns null when the request was built without a single size.
     */
    override fun getAdSize(): AdSize? {
        return adSize
    }

    /**
     * Supplies its own type as the generic argument so the base builder's setters return
     * NativeAdRequestBuilder rather than the base type.
     */
    class NativeAdRequestBuilder(adUnitId: String, nativeAdTypes: List<NativeAdType>) :
        NativeAdRequestBuilderBase<NativeAdRequestBuilder>(adUnitId) {
        val nativeAdTypes: List<NativeAdType>

        private var isClickToExpand = false
        private var videoOptions: VideoOptions? = null
        private var adTypeList: List<NativeAdType> = emptyList()

        private var isStartMuted = false
        /**
         * Starts with no media shape chosen and the AdChoices icon in the top-right corner.
         */
        private var mediaAspectRatio = MediaAspectRatio.UNKNOWN
        private var adChoicesPlacement = AdChoicesPlacement.TOP_RIGHT
        private val mediaOptions: List<NativeMediaOptions> = emptyList()
        /**
         * The base builder returns this from each setter, so calls such as a keyword setter
         * followed by a native setter chain without casts.
         */
        public override fun getThis(): NativeAdRequestBuilder {
            return this
        }

        init {
            this.nativeAdTypes = nativeAdTypes
        }
    }

}
