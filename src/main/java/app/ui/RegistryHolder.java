/*
 * Works as a mutable holder whose untyped slots are cast at each use. The register and lookup
 * methods treat the slots as image-loader registries, build() reads them as event fields, and the
 * ten-view constructor fills them with views. Each register method adds to its registry while
 * holding that registry's lock. registerLoaderFactory also empties the loader cache, so the next
 * getModelLoaders rebuilds it.
 */
package app.ui;

import android.view.View;

import androidx.compose.animation.core.w0_2;

import codec.Encoder;
import codec.ResourceDecoder;
import codec.ResourceEncoder;

import com.bumptech.glide.Registry$NoImageHeaderParserException;
import com.bumptech.glide.Registry$NoModelLoaderAvailableException;
import com.google.android.gms.internal.measurement.z5_2;

import decoding.ResourceDecoderRegistry;

import encoding.DecoderEntry;
import encoding.EncoderEntry;
import encoding.EncoderRegistry;
import encoding.ResourceEncoderEntry;

import loaders.CachedLoaders;
import loaders.LoaderFactoryEntry;
import loaders.ModelLoader;
import loaders.ModelLoaderFactory;
import loaders.ModelLoaderRegistry;
import loaders.MultiModelLoaderFactory;

import transcode.ResourceTranscoder;
import transcode.TranscoderEntry;

import transport.EncodedPayload;
import transport.EventInternal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The same slots hold views, the registries of the image loader, or the parts of an event being built.
public final class RegistryHolder {
    /**
     * Cast to ModelLoaderRegistry by the loader methods and to String by build(), so it must hold
     * the type the caller's role expects.
     */
    public Object transportName;
    public Object code;
    public Object encodedPayload;
    public Object eventMillis;
    public Object uptimeMillis;
    public Object autoMetadata;
    public Object productCode;
    public Object sourceName;
    public Object primaryBytes;
    public Object secondaryBytes;
    // The views of the feedback dialog (layout_feedback_dialog) in its binding role.
    public Object btnSubmit, close, star1, star2, star3, star4, star5, ratingDescEmpty, codePools, autoMetadataConsumer;

    /**
     * Fills the ten event slots with views in order; the feedback-dialog fields stay null.
     */
    public RegistryHolder(View view, View view1, View view2, View view3, View view4, View view5, View view6,
            View view7, View view8, View view9) {
        transportName = view;
        code = view1;
        encodedPayload = view2;
        eventMillis = view3;
        uptimeMillis = view4;
        autoMetadata = view5;
        productCode = view6;
        sourceName = view7;
        primaryBytes = view8;
        secondaryBytes = view9;
    }

    /**
     * Leaves every slot null; callers must set the slots a method casts before calling it.
     */
    public RegistryHolder() {
    }

    /**
     * Takes the loader list for the model's class from the cache, building and caching it under
     * the registry lock on a miss. It then keeps only the loaders whose handles(model) is true. A
     * null model throws NullPointerException at getClass.
     */
    public List getModelLoaders(Object model) {
        ModelLoaderRegistry registry = (ModelLoaderRegistry) transportName;
        Class modelClass = model.getClass();
        List modelLoaders;
        synchronized (registry) {
            CachedLoaders cached = (CachedLoaders) registry.cache.cachedModelLoaders.get(modelClass);
            if (cached == null) {
                modelLoaders = null;
            } else {
                modelLoaders = cached.loaders;
            }
            if (modelLoaders == null) {
                modelLoaders = Collections.unmodifiableList(registry.multiModelLoaderFactory.build(modelClass));
                // The cache was found empty under the same lock, so a non-null previous value here
                // means the cache changed unexpectedly, and it is reported as an error.
                if (registry.cache.cachedModelLoaders.put(modelClass, new CachedLoaders(modelLoaders)) != null) {
                    throw new IllegalStateException("Already cached loaders for model: " + modelClass);
                }
            }
        }
        // No loader is registered for the class at all; the error carries only the model.
        if (modelLoaders.isEmpty()) {
            throw new Registry$NoModelLoaderAvailableException(model);
        }
        int size = modelLoaders.size();
        List filtered = Collections.emptyList();
        boolean isFirstMatch = true;
        for (int index = 0; index < size; index++) {
            ModelLoader loader = (ModelLoader) modelLoaders.get(index);
            if (loader.handles(model)) {
                if (isFirstMatch) {
                    // The list is created only on the first match, sized to the loaders left: with
                    // 5 loaders and the first match at index 2, the capacity is 3.
                    filtered = new ArrayList<>(size - index);
                    isFirstMatch = false;
                }
                filtered.add(loader);
            }
        }
        if (filtered.isEmpty()) {
            // Loaders exist but none handles this model; the error carries the full unfiltered
            // list.
            throw new Registry$NoModelLoaderAvailableException(model, modelLoaders);
        }
        return filtered;
    }

    public ArrayList getImageHeaderParsers() {
        w0_2 registry = (w0_2) productCode;
        ArrayList parsers;
        synchronized (registry) {
            // The registry's own list is returned, not a copy; an empty list throws instead of
            // returning.
            parsers = registry.c;
        }
        if (parsers.isEmpty()) {
            throw new Registry$NoImageHeaderParserException();
        }
        return parsers;
    }

    /**
     * Needs autoMetadata to already hold a Map; a repeated key replaces its earlier value.
     */
    public void putMetadata(String str, String str2) {
        Map metadata = (Map) autoMetadata;
        if (metadata == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        metadata.put(str, str2);
    }

    /**
     * Collects the names of missing required slots. If transportName and encodedPayload are both
     * null, the message reads "Missing required properties: transportName encodedPayload". code,
     * productCode, sourceName and both byte arrays may stay null.
     */
    public EventInternal build() {
        String string = "";
        if (transportName == null) {
            string = " transportName";
        }
        if (encodedPayload == null) {
            string = string.concat(" encodedPayload");
        }
        if (eventMillis == null) {
            string = z5_2.h(string, " eventMillis");
        }
        if (uptimeMillis == null) {
            string = z5_2.h(string, " uptimeMillis");
        }
        if (autoMetadata == null) {
            string = z5_2.h(string, " autoMetadata");
        }
        if (string.isEmpty()) {
            return new EventInternal(
                    (String) transportName,
                    (Integer) code,
                    (EncodedPayload) encodedPayload,
                    (Long) eventMillis,
                    (Long) uptimeMillis,
                    (Map) autoMetadata,
                    (Integer) productCode,
                    (String) sourceName,
                    (byte[]) primaryBytes,
                    (byte[]) secondaryBytes);
        }
        throw new IllegalStateException("Missing required properties:".concat(string));
    }

    /**
     * Files the factory in the registry's HashMap under the key it returns, so a later factory
     * with an equal key replaces the earlier one.
     */
    public void registerDataFetcher(com.bumptech.glide.load.data.f factory) {
        com.bumptech.glide.load.data.i_2 registry = (com.bumptech.glide.load.data.i_2) uptimeMillis;
        synchronized (registry) {
            ((HashMap) registry.d).put(factory.a(), factory);
        }
    }

    public void registerEncoder(Class cls, Encoder encoder) {
        synchronized ((EncoderRegistry) code) {
            ((EncoderRegistry) code).entries.add(new EncoderEntry(cls, encoder));
        }
    }

    public void registerResourceEncoder(Class cls, Class cls2, ResourceTranscoder transcoder) {
        synchronized ((w0_2) autoMetadata) {
            ((w0_2) autoMetadata).c.add(new TranscoderEntry(cls, cls2, transcoder));
        }
    }

    public void registerLoaderFactory(Class cls, Class cls2, ModelLoaderFactory loaderFactory) {
        final ModelLoaderRegistry registry = (ModelLoaderRegistry) transportName;
        synchronized (registry) {
            MultiModelLoaderFactory factory = registry.multiModelLoaderFactory;
            synchronized (factory) {
                LoaderFactoryEntry last = new LoaderFactoryEntry(cls, cls2, loaderFactory);
                ArrayList arrayList = factory.entries;
                int size = arrayList.size();
                // Adding at index size appends, so factories registered later come after earlier
                // ones in the list.
                arrayList.add(size, last);
            }
            // Cached lists were built before this factory existed; clearing the cache makes
            // getModelLoaders rebuild them with it.
            registry.cache.cachedModelLoaders.clear();
        }
    }

    public void registerTransformer(String str, Class cls, Class cls2, ResourceDecoder decoder) {
        // The entry joins the list kept under the bucket name str, which getOrAddEntryList
        // supplies.
        synchronized ((ResourceDecoderRegistry) encodedPayload) {
            ((ResourceDecoderRegistry) encodedPayload).getOrAddEntryList(str).add(new DecoderEntry(cls, cls2, decoder));
        }
    }

    public void registerDecoder(Class cls, ResourceEncoder encoder) {
        synchronized ((EncoderRegistry) eventMillis) {
            ((EncoderRegistry) eventMillis).entries.add(new ResourceEncoderEntry(cls, encoder));
        }
    }
}
