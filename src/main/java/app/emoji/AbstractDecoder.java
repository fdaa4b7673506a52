/*
 * Mixes static Compose, Android and coroutine helpers with an abstract kotlinx.serialization
 * decoder base. The Compose helpers lazyRow, lazyColumn and skippableItem share one pattern. They
 * open a restart group, record per-parameter change bits and skip the body when nothing changed.
 * Otherwise they resolve defaults and forward the call, then register an updater that replays it
 * on recomposition. createDefaultConfig and pin work from package signatures and certificate keys,
 * and bringIntoView and startUndispatched handle suspending calls. In the decoder, element-level
 * methods check the descriptor and forward to value-level decodes, nested structures reuse this
 * instance, and untyped decodes throw unless overridden.
 */
package app.emoji;

import actions.BoundAction;

import kotlin.Unit;

import items.AnimatedItemContent;
import items.AnimatedItemUpdater;

import kotlinx.serialization.internal.NullableSerializer;
import runtime.Composer;
import runtime.ComposerSentinel;
import runtime.RecomposeScope;

import intrinsics.ClassNames;
import kotlin.jvm.internal.Intrinsics;
import intrinsics.TypeChecks;

import saving.StateSaver;

import common.AppDimensions;
import common.SignatureLookup;

import saveable.ItemRenderer;

import ranges.MathUtils;

import bytes.Base64Alphabet;
import bytes.ByteString;

import charsets.Encodings;

import composables.ComposableLambdaFactory;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuations.ContinuationImplBase;

import app.functions.BinaryFunction;
import app.functions.NullaryFunction;
import app.functions.UnaryFunction;

import modifiers.Alignment;
import modifiers.AlignmentSpec;
import modifiers.FillModifier;
import modifiers.HorizontalAlignment;
import modifiers.Modifier;
import modifiers.ModifierSetup;
import modifiers.NodeHolder;
import modifiers.VerticalAlignment;

import app.transit.ui.TransitIcons;

import geometry.Scope;

import jobs.Failure;
import jobs.Results;

import callbacks.InitCallback;

import flinging.RememberHelper;

import scopes.Mailbox;

import errors.UntypedValueException;

import decoding.StructuredDecoder;

import scroll.RememberedLambda;
import scroll.Segment;


import gestures.ContentScale;

import layout.Arrangement;
import layout.ItemPlacement;
import layout.Outline;
import layout.Padding;
import layout.Placement;
import layout.StartPlacement;

import lazy.AnimatedItemState;
import lazy.Painter;
import lazy.PainterFactory;
import lazy.SurfaceContentUpdater;
import lazy.SurfaceLayoutUpdater;

import nodes.Node;
import nodes.NodeCoordinator;
import nodes.NodeUtils;

import relocation.DefaultObserver;
import relocation.Observer;
import relocation.ObserverKeys;

import androidx.compose.foundation.e_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;

import provider.FontRequest;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * Subclasses must implement decodeInt, decodeLong, decodeByte, decodeShort and the four reflective
 * lookups; decodeDouble, decodeFloat, decodeBoolean, decodeChar and decodeString throw
 * UntypedValueException unless overridden.
 */
public abstract class AbstractDecoder implements Decoder, StructuredDecoder {
    /**
     * Resolves the row's optional arguments and forwards everything to InitCallback.lazyList. In
     * defaults, bit 1 selects the default modifier, bit 4 the default padding and bit 0x10 the
     * default horizontal arrangement. changed carries the caller's per-parameter bits, which are
     * extended here into dirty, dirty2 and dirty3.
     */
    public static final void lazyRow(Modifier modifier, Painter state, Padding contentPadding, boolean reverseLayout,
            ItemPlacement horizontalArrangement, VerticalAlignment verticalAlignment, ContentScale flingBehavior,
            boolean userScrollEnabled, UnaryFunction content, Composer composer, int changed, int defaults) {
        // Opens the restart group that endRestartGroup closes; both the skip path and the full
        // path must reach that close.
        composer.startRestartGroup(-740714857);
        // Modifier slot: a defaulted modifier gets 6 with no comparison; otherwise, if the caller
        // left the slot empty, composer.changed picks 4 when it reports a change and 2 when not.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 6) == 0) {
            modifier1 = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
            dirty = changed;
        }
        // When the caller left the state slot empty it is marked 0x10 without asking the composer.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        // Padding follows the same scheme one slot higher: defaulted gives 0x180, otherwise an
        // empty slot is filled with 256 or 128 from composer.changed.
        int paddingDefault = defaults & 4;
        Padding contentPadding1;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            contentPadding1 = contentPadding;
        } else if ((changed & 0x180) == 0) {
            contentPadding1 = contentPadding;
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        } else {
            contentPadding1 = contentPadding;
        }
        // 0xc00 fills the reverseLayout slot unconditionally.
        int dirty2 = dirty | 0xc00;
        ItemPlacement arrangement1;
        // Arrangement is compared only when it is not defaulted; a defaulted arrangement is
        // recorded as 8192, the same value an unchanged one gets.
        if ((changed & 0x6000) == 0) {
            int arrangementBits;
            if ((defaults & 0x10) == 0) {
                arrangement1 = horizontalArrangement;
                if (composer.changed(horizontalArrangement)) {
                    arrangementBits = 16384;
                } else {
                    arrangementBits = 8192;
                }
            } else {
                arrangement1 = horizontalArrangement;
                arrangementBits = 8192;
            }
            dirty2 |= arrangementBits;
        } else {
            arrangement1 = horizontalArrangement;
        }
        // Alignment always gets 0x30000 and scroll enablement 0xc00000; fling behavior gets
        // 0x80000 only when the caller left its 0x180000 slot empty. None of these is compared.
        int dirty3 = 0xc00000 | ((0x180000 & changed) == 0 ? 0xb0000 | dirty2 : 0x30000 | dirty2);
        // Content is compared by instance: 67108864 when it changed, 33554432 when not.
        if ((0x6000000 & changed) == 0) {
            dirty3 |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        Painter state1;
        VerticalAlignment alignment1;
        ContentScale flingBehavior1;
        // The mask keeps bit 0 and the low bit of every slot, and 38347922 requires bit 0 clear
        // and each of those low bits set. For example, changed content contributes 67108864
        // instead of 33554432, leaving bit 25 clear, so the compare fails and the body runs.
        if ((0x2492493 & dirty3) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            state1 = state;
            alignment1 = verticalAlignment;
            flingBehavior1 = flingBehavior;
        } else {
            composer.startDefaults();
            int dirtyFinal;
            // Bit 0 of changed with still-valid defaults keeps the caller's values as passed. The
            // state and fling slots, and the arrangement slot when defaulted, are cleared from
            // dirty.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyFinal = ((defaults & 0x10) != 0 ? dirty3 & ~0xe070 : dirty3 & ~0x70) & ~0x380000;
                state1 = state;
                alignment1 = verticalAlignment;
                flingBehavior1 = flingBehavior;
            } else {
                // Modifier, padding and arrangement consult the defaults mask here. Remembered
                // state, remembered fling behavior, top alignment, userScrollEnabled true and
                // reverseLayout false are applied unconditionally, and the slots of replaced
                // values are cleared from dirty.
                modifier1 = modifierDefault != 0 ? ModifierSetup.INSTANCE : modifier1;
                state1 = PainterFactory.remember(composer);
                int dirtyMasked = dirty3 & ~0x70;
                if (paddingDefault != 0) {
                    float zero = 0;
                    contentPadding1 = new Outline(zero, zero, zero, zero);
                }
                if ((defaults & 0x10) != 0) {
                    StartPlacement start = Arrangement.start;
                    dirtyMasked = dirty3 & ~0xe070;
                    arrangement1 = start;
                }
                AlignmentSpec top = Alignment.top;
                flingBehavior1 = RememberHelper.flingBehavior(composer);
                alignment1 = top;
                dirtyFinal = dirtyMasked & ~0x380000;
                userScrollEnabled = true;
                reverseLayout = false;
            }
            composer.endDefaults();
            // The row passes true as the fifth argument and fills the first alignment/arrangement
            // pair, leaving the second pair null. The shifts and masks move each dirty slot to
            // where lazyList expects that parameter; the second flags int carries the content
            // slot.
            InitCallback.lazyList(modifier1, state1, contentPadding1, reverseLayout, true, flingBehavior1,
                    userScrollEnabled, 0, alignment1, arrangement1, null, null, content, composer,
                    dirtyFinal & 0xe | 0x6000 | dirtyFinal & 0x380 | dirtyFinal & 0x1c00 | dirtyFinal >> 3 & 0x380000
                    | dirtyFinal << 9 & 0xe000000 | dirtyFinal << 15 & 0x70000000, dirtyFinal >> 18 & 0x380, 3200);
        }
        // When the composer returns a scope, the updater stores the resolved arguments with the
        // original changed and defaults so the call can be replayed.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SurfaceContentUpdater(modifier1, state1, contentPadding1, reverseLayout, arrangement1,
                    alignment1, flingBehavior1, userScrollEnabled, content, changed, defaults);
        }
    }

    /**
     * Column counterpart of lazyRow without a defaults mask. Outside the skip path, every optional
     * argument except verticalArrangement and content is replaced by its default, unless bit 0 of
     * changed marks the values as already resolved.
     */
    public static final void lazyColumn(Modifier modifier, Painter state, Padding contentPadding, boolean reverseLayout,
            Placement verticalArrangement, HorizontalAlignment horizontalAlignment, ContentScale flingBehavior,
            boolean userScrollEnabled, UnaryFunction content, Composer composer, int changed) {
        composer.startRestartGroup(-1724297413);
        // Modifier, state, padding and reverseLayout slots are filled without comparisons: 0x16 or
        // 6 depending on whether the caller set the state slot, then 0xd80.
        int dirty = ((changed & 0x30) == 0 ? changed | 0x16 : changed | 6) | 0xd80;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(verticalArrangement) ? 16384 : 8192;
        }
        int dirty2 = 0xc00000 | ((0x180000 & changed) == 0 ? 0xb0000 | dirty : 0x30000 | dirty);
        if ((0x6000000 & changed) == 0) {
            dirty2 |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        Modifier modifier1;
        Painter state1;
        Padding contentPadding1;
        HorizontalAlignment alignment1;
        ContentScale flingBehavior1;
        // With the slots filled as above, a changed verticalArrangement (16384 instead of 8192) or
        // content (67108864 instead of 33554432) makes the compare fail and the body run.
        if ((0x2492493 & dirty2) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier1 = modifier;
            state1 = state;
            contentPadding1 = contentPadding;
            alignment1 = horizontalAlignment;
            flingBehavior1 = flingBehavior;
        } else {
            composer.startDefaults();
            int dirtyFinal;
            // Keeps the passed values and clears the state and fling slots through mask 0x380070.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyFinal = dirty2 & ~0x380070;
                modifier1 = modifier;
                state1 = state;
                contentPadding1 = contentPadding;
                alignment1 = horizontalAlignment;
                flingBehavior1 = flingBehavior;
            } else {
                ModifierSetup emptyModifier = ModifierSetup.INSTANCE;
                state1 = PainterFactory.remember(composer);
                float zero = 0;
                Outline padding = new Outline(zero, zero, zero, zero);
                alignment1 = Alignment.start;
                flingBehavior1 = RememberHelper.flingBehavior(composer);
                dirtyFinal = dirty2 & ~0x380070;
                modifier1 = emptyModifier;
                userScrollEnabled = true;
                reverseLayout = false;
                contentPadding1 = padding;
            }
            composer.endDefaults();
            // Passes false as the fifth argument and fills the second alignment/arrangement pair,
            // leaving the first pair null. The second flags int repacks the alignment, arrangement
            // and content slots.
            InitCallback.lazyList(modifier1, state1, contentPadding1, reverseLayout, false, flingBehavior1,
                    userScrollEnabled, 0, null, null, alignment1, verticalArrangement, content, composer,
                    dirtyFinal & 0xe | 0x6000 | dirtyFinal & 0x380 | dirtyFinal & 0x1c00 | dirtyFinal >> 3 & 0x380000,
                    dirtyFinal >> 15 & 0xe | dirtyFinal >> 9 & 0x70 | dirtyFinal >> 18 & 0x380, 896);
        }
        // Registers the replay updater with the resolved arguments and the original changed bits.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SurfaceLayoutUpdater(modifier1, state1, contentPadding1, reverseLayout,
                    verticalArrangement, alignment1, flingBehavior1, userScrollEnabled, content, changed);
        }
    }

    /**
     * Renders one lazy item through the ItemRenderer passed as stateHolder, keyed by key, and
     * skips when provider, holder, index and key are all unchanged.
     */
    public static final void skippableItem(AnimatedItemState itemProvider, Object stateHolder, int index, Object key,
            Composer composer, int changed) {
        composer.startRestartGroup(1439843069);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(stateHolder) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(index) ? 256 : 128;
        }
        // The key slot is compared inside the condition. With all four unchanged the bits are 2,
        // 16, 128 and 1024, summing to 1170, and mask 0x493 also keeps bit 0, so a set bit 0 in
        // changed forces rendering. Otherwise stateHolder must be an ItemRenderer, and the item
        // body is a composable lambda built from index, key and itemProvider.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changed(key) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ((ItemRenderer) stateHolder).provide(key,
                    ComposableLambdaFactory.create(980966366, new AnimatedItemContent(index, key, itemProvider), composer),
                    composer, 48);
        }
        // The updater replays the call with the original arguments and changed bits.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AnimatedItemUpdater(itemProvider, stateHolder, index, key, changed);
        }
    }

    // Computes an offset relative to the start/end range, depending on the flag.
    public static final int adjustOffset(int value, int start, int end, boolean flag) {
        // Trace with start 10, end 20: flag false turns value 15 into 5 and leaves value 5 as 5;
        // flag true leaves value 5 as 5 and turns value 15 into 5. With start 10, end 12 and value
        // 5 neither test holds, so flag false gives 0 and flag true gives 2.
        int result = 0;
        if (start < end) {
            if (!flag ? start <= value : end - start > value) {
                if (flag) {
                    return value;
                }
                value -= start;
                return value;
            }
            if (flag ? start <= value : end - start > value) {
                if (!flag) {
                    return value;
                }
                value -= start;
                return value;
            }
            if (!flag) {
                return result;
            }
        } else if (flag) {
            return result;
        }
        result = end - start;
        return result;
    }

    /**
     * Takes the first content provider for the emoji-font intent whose application is
     * system-installed and builds a FontRequest from its authority, package name and signatures.
     * Returns null when no such provider exists or its package cannot be found.
     */
    public static FontRequestConfig createDefaultConfig(Context context) {
        // API 28 and above read signatures with PackageSignatureReader; older versions use the
        // base SignatureLookup.
        SignatureLookup lookup = Build.VERSION.SDK_INT >= 28 ? new PackageSignatureReader(20) : new SignatureLookup(20);
        PackageManager packageManager = context.getPackageManager();
        TransitIcons.throwIfNull(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        int index = 0;
        Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
        FontRequestConfig config;
        ProviderInfo info;
        // Providers with null providerInfo are skipped; when the iterator runs out, info is reset
        // to null so a non-system provider seen earlier is not used.
        while (true) {
            boolean hasNext = iterator.hasNext();
            config = null;
            if (!hasNext) {
                info = null;
                break;
            }
            info = iterator.next().providerInfo;
            if (info == null) {
                continue;
            }
            ApplicationInfo applicationInfo = info.applicationInfo;
            // Only system-installed providers are accepted.
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        FontRequest request;
        if (info != null) {
            try {
                String authority = info.authority;
                String packageName = info.packageName;
                Signature[] signatures = lookup.getSignatures(packageManager, packageName);
                // All signatures go into one inner list, and singletonList makes that list the
                // request's single certificate set.
                ArrayList list = new ArrayList<>();
                int length = signatures.length;
                for (; index < length; index++) {
                    list.add(signatures[index].toByteArray());
                }
                List certificates = Collections.singletonList(list);
                request = new FontRequest(authority, packageName, "emojicompat-emoji-font", certificates);
            } catch (PackageManager.NameNotFoundException e) {
                // If the package manager does not know the package, the error is logged and the
                // method returns null.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                request = null;
            }
        } else {
            request = null;
        }
        return request != null ? new FontRequestConfig(new FontRequestLoader(context, request)) : config;
    }

    /**
     * Wraps a serializer in NullableSerializer only when its descriptor is not already nullable,
     * so repeated calls do not nest wrappers.
     */
    public static final KSerializer nullable(KSerializer serializer) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        return !serializer.getDescriptor().isNullable() ? new NullableSerializer(serializer) : serializer;
    }

    /**
     * Builds on an empty modifier chain; it differs from verticalScroll only in the last e_2
     * argument and in taking no base modifier.
     */
    public static Modifier horizontalScroll(Segment state) {
        return FillModifier.then(ModifierSetup.INSTANCE, new e_2(state, false, null, true, false));
    }

    // Builds the "sha256/" pin from the Base64-encoded SHA-256 digest of the public key.
    public static String pin(X509Certificate certificate) throws NoSuchAlgorithmException {
        StringBuilder builder = new StringBuilder("sha256/");
        ByteString empty = ByteString.EMPTY;
        byte[] encoded = certificate.getPublicKey().getEncoded();
        Intrinsics.checkNotNullExpressionValue(encoded, "publicKey.encoded");
        int length = encoded.length;
        long size = encoded.length;
        int index = 0;
        // The offset/count checks and copyOfRange both span 0 to length, so keyBytes is a full
        // copy of the encoded key.
        AppDimensions.checkOffsetAndCount(size, 0, length);
        MathUtils.checkToIndex(length, encoded.length);
        byte[] keyBytes = Arrays.copyOfRange(encoded, 0, length);
        Intrinsics.checkNotNullExpressionValue(keyBytes, "copyOfRange(...)");
        ByteString keyString = new ByteString(keyBytes);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(keyBytes, 0, keyString.size());
        byte[] hash = digest.digest();
        Intrinsics.checkNotNull(hash);
        new ByteString(hash);
        byte[] alphabet = Base64Alphabet.BASE64;
        Intrinsics.checkNotNullParameter(alphabet, "map");
        // Four output characters per started group of three bytes: a 32-byte SHA-256 digest gives
        // (32 + 2) / 3 * 4 = 44, and end = 32 - 32 % 3 = 30.
        byte[] out = new byte[(hash.length + 2) / 3 * 4];
        int end = hash.length - hash.length % 3;
        int outIndex = 0;
        // Each full group of three bytes becomes four 6-bit indexes into the alphabet; for a
        // 32-byte digest this loop writes 40 characters.
        while (index < end) {
            byte byte0 = hash[index];
            int thirdIndex = index + 2;
            byte byte1 = hash[index + 1];
            index += 3;
            byte byte2 = hash[thirdIndex];
            out[outIndex] = alphabet[(byte0 & 0xff) >> 2];
            out[outIndex + 1] = alphabet[(byte0 & 3) << 4 | (byte1 & 0xff) >> 4];
            int lastIndex = outIndex + 3;
            out[outIndex + 2] = alphabet[(byte1 & 0xf) << 2 | (byte2 & 0xff) >> 6];
            outIndex += 4;
            out[lastIndex] = alphabet[byte2 & 0x3f];
        }
        // Two leftover bytes give three characters plus one padding byte 61, and one leftover byte
        // gives two characters plus two. A 32-byte digest leaves 2, bringing the output to 44.
        int remainder = hash.length - end;
        if (remainder != 1) {
            if (remainder == 2) {
                byte byte0 = hash[index];
                byte byte1 = hash[index + 1];
                out[outIndex] = alphabet[(byte0 & 0xff) >> 2];
                int position = outIndex + 2;
                out[1 + outIndex] = alphabet[(byte0 & 3) << 4 | (byte1 & 0xff) >> 4];
                outIndex += 3;
                out[position] = alphabet[(byte1 & 0xf) << 2];
                out[outIndex] = 61;
            }
        } else {
            byte byte0 = hash[index];
            out[outIndex] = alphabet[(byte0 & 0xff) >> 2];
            int position = 2 + outIndex;
            out[1 + outIndex] = alphabet[(byte0 & 3) << 4];
            outIndex += 3;
            out[position] = 61;
            out[outIndex] = 61;
        }
        Charset charset = Encodings.UTF_8;
        return builder.append(new String(out, charset)).toString();
    }

    /**
     * Remembers a Segment through rememberSaveableState with Segment.SAVER. The
     * RememberedLambda(0) initializer is cached in the composition, and since changedInt compares
     * a constant it is rebuilt only when the slot is empty.
     */
    public static final Segment rememberScrollState(Composer composer) {
        Object[] inputs = new Object[0];
        StateSaver saver = Segment.SAVER;
        boolean changed = composer.changedInt(0);
        Object value = composer.rememberedValue();
        if (changed || value == ComposerSentinel.EMPTY) {
            value = new RememberedLambda(0);
            composer.updateRememberedValue(value);
        }
        NullaryFunction init = (NullaryFunction) value;
        return (Segment) TransitIcons.rememberSaveableState(inputs, (androidx.compose.runtime.saveable.Saver) (Object) saver, init::invoke);
    }

    /**
     * Asks the nearest ancestor Observer under ObserverKeys.parentKey, or else a DefaultObserver
     * for this node, to bring rect into view. A detached node returns Unit and does nothing.
     */
    public static final Object bringIntoView(Node node, Scope rect, ContinuationImplBase continuation) {
        boolean attached = ((NodeHolder) node).node.isAttached;
        Object result = Unit.INSTANCE;
        if (attached) {
            NodeCoordinator coordinator = NodeUtils.requireCoordinator(node);
            Observer parent;
            if (!((NodeHolder) node).node.isAttached) {
                parent = null;
            } else {
                Observer found = (Observer) NodeUtils.findAncestor(node, ObserverKeys.parentKey);
                parent = found == null ? new DefaultObserver(node) : found;
            }
            if (parent != null) {
                Object outcome = parent.bringChildIntoView(coordinator, new BoundAction(rect, 13, coordinator), continuation);
                // Only the suspension marker is passed back so the caller suspends; any other
                // outcome becomes Unit.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = outcome;
                }
            }
        }
        return result;
    }

    /**
     * Runs block on the current thread with receiver and scope, then completes scope with its
     * result. Returns the suspension marker when block suspended or the scope waits for children.
     * Throws the cause when completion ends in Failure, and otherwise returns the unboxed state.
     */
    public static final Object startUndispatched(Mailbox scope, Mailbox receiver, BinaryFunction block) {
        try {
            Object result;
            try {
                TypeChecks.checkFunctionArity(2, block);
                result = block.invoke(receiver, scope);
            } catch (Throwable e) {
                // A throwing block becomes a Failure so the scope completes with it instead of the
                // exception escaping first.
                result = new Failure(e, false);
            }
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                Object state = scope.makeCompletingOnce(result);
                if (state != Results.COMPLETING_WAITING_CHILDREN) {
                    if (state instanceof Failure) {
                        throw ((Failure) state).cause;
                    }
                    suspended = Results.unboxState(state);
                }
            }
            return suspended;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static Modifier verticalScroll(Modifier modifier, Segment state) {
        return FillModifier.then(modifier, new e_2(state, false, null, true, true));
    }

    @Override
    public double decodeDouble() {
        throwUntypedValueError();
        // Never reached because throwUntypedValueError always throws; the statement satisfies
        // Java's return requirement.
        throw null;
    }

    public void throwUntypedValueError() {
        throw new UntypedValueException(ClassNames.kotlinClass(getClass()) + " can't retrieve untyped values");
    }

    public abstract Method findMethod(Class clazz, Field field);

    public abstract Constructor findConstructor(Class clazz);

    public abstract String[] findFieldNames(Class clazz);

    public abstract boolean isSerializable(Class clazz);

    /**
     * Like the other primitive element methods, this checks the descriptor, ignores index and
     * forwards to the value-level decode.
     */
    @Override
    public byte decodeByteElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeByte();
    }

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer,
            Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // A nullable deserializer decodes directly and handles null itself. Otherwise
        // decodeNotNullMark decides, and with its default true the value is decoded; previousValue
        // is ignored.
        return !deserializer.getDescriptor().isNullable() && !decodeNotNullMark() ? null : decodeSerializableValue(deserializer);
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    /**
     * Returns this, so nested structures are read by the same instance; endStructure does nothing
     * to match.
     */
    @Override
    public StructuredDecoder beginStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public abstract long decodeLong();

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeBoolean();
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeDouble();
    }

    /**
     * The deserializer reads back through this decoder's own decode methods.
     */
    @Override
    public Object decodeSerializableValue(DeserializationStrategy deserializer) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        return deserializer.deserialize(this);
    }

    /**
     * index and previousValue are ignored; the value is decoded fresh.
     */
    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer,
            Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        return decodeSerializableValue(deserializer);
    }

    @Override
    public boolean decodeBoolean() {
        throwUntypedValueError();
        throw null;
    }

    @Override
    public abstract int decodeInt();

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeString();
    }

    /**
     * Defaults to true, so values count as present unless a subclass overrides this.
     */
    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeInt();
    }

    @Override
    public char decodeChar() {
        throwUntypedValueError();
        throw null;
    }

    @Override
    public short decodeShortElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeShort();
    }

    @Override
    public abstract byte decodeByte();

    /**
     * Resolves the element's descriptor, and decodeInline then returns this same decoder.
     */
    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public abstract short decodeShort();

    @Override
    public String decodeString() {
        throwUntypedValueError();
        throw null;
    }

    @Override
    public float decodeFloat() {
        throwUntypedValueError();
        throw null;
    }

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeLong();
    }

    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeFloat();
    }

    @Override
    public char decodeCharElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeChar();
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked Throwable passes
        // through without a throws clause. The declared RuntimeException return lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
