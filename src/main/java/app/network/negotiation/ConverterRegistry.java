/*
 * Keeps registered body converters in a growable list, alongside a set of types drawn from the
 * default and plugin-level ignored lists. Registration bundles one converter with its encoder and
 * decoder.
 */
package app.network.negotiation;

import app.collections.ListUtils;
import app.ui.dispatch.ContentDecoder;
import app.ui.dispatch.ContentEncoder;
import app.util.AppUtils;
import content.serialization.BodyConverter;

import java.util.ArrayList;
import java.util.Set;

import kotlin.reflect.KClass;

public final class ConverterRegistry {
	public ConverterRegistry() {
		// Both lists are joined and collected into a set, so a type present in both appears once.
		this.registeredTypes = ListUtils.toSet(
				AppUtils.plusElements(IgnoredTypes.defaults, (Iterable) PluginKeys.ignoredTypes));
		this.converters = new ArrayList();
	}
	
	public final ArrayList converters;
	public final Set<KClass<?>> registeredTypes;
	
	public static final class Registration {
		public Registration(BodyConverter converter, ContentEncoder encoder, ContentDecoder decoder) {
			this.converter = converter;
			this.encoder = encoder;
			this.decoder = decoder;
		}
		
		public final BodyConverter converter;
		public final ContentEncoder encoder;
		public final ContentDecoder decoder;
	}
}
