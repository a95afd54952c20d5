/*
 * Serializer for float arrays built on ArrayCodecBase. The base calls these hooks to measure an
 * array, copy it into a FloatArrayBuilder, read each element, create an empty array and write
 * elements. Every hook uses the element descriptor of the float serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.FloatArrayBuilder;

public final class FloatArrayCodec extends ArrayCodecBase {
   public static final FloatArrayCodec INSTANCE = new FloatArrayCodec(FloatValueSerializer.INSTANCE);

   public FloatArrayCodec(KSerializer elementSerializer) {
      super(elementSerializer);
   }

   @Override
   public final int collectionSize(Object array) {
      float[] values = (float[]) array;
      Intrinsics.checkNotNullParameter(values, "<this>");
      return values.length;
   }

   /**
    * Decoded values are appended in call order, so index only selects which element the decoder
    * reads; ArrayBuilders.ensureCapacityDefault is applied to the builder before each append.
    */
   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object builderArg) {
      FloatArrayBuilder builder = (FloatArrayBuilder) builderArg;
      Intrinsics.checkNotNullParameter(builder, "builder");
      float value = decoder.decodeFloatElement(this.descriptor, index);
      ArrayBuilders.ensureCapacityDefault(builder);
      builder.append$kotlinx_serialization_core(value);
   }

   @Override
   public final Object toBuilder(Object array) {
      float[] values = (float[]) array;
      Intrinsics.checkNotNullParameter(values, "<this>");
      // The builder starts from the existing values, so appended elements follow them.
      FloatArrayBuilder builder = new FloatArrayBuilder(values);
      return builder;
   }

   @Override
   public final Object empty() {
      return new float[0];
   }

   @Override
   public final void serialize(CompositeEncoder encoder, Object content, int size) {
      float[] values = (float[]) content;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(values, "content");

      // Writes only the first size elements, each tagged with its position; a size larger than the
      // array throws ArrayIndexOutOfBoundsException.
      for (int i = 0; i < size; i++) {
         float value = values[i];
         SerialDescriptor descriptor = this.descriptor;
         Intrinsics.checkNotNullParameter(descriptor, "descriptor");
         encoder.encodeFloatElement(descriptor, i, value);
      }
   }
}
