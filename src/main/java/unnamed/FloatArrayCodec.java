package unnamed;

public final class FloatArrayCodec extends ArrayCodecBase {
   public static final FloatArrayCodec INSTANCE = new FloatArrayCodec(FloatValueSerializer.INSTANCE);

   public FloatArrayCodec(ValueSerializer elementSerializer) {
      super(elementSerializer);
   }

   @Override
   public final int collectionSize(Object array) {
      float[] values = (float[]) array;
      Intrinsics.checkNotNullParameter(values, "<this>");
      return values.length;
   }

   @Override
   public final void readElement(ElementDecoder decoder, int index, Object builderArg) {
      FloatArrayBuilder builder = (FloatArrayBuilder) builderArg;
      Intrinsics.checkNotNullParameter(builder, "builder");
      float value = decoder.decodeFloatElement(this.descriptor, index);
      // Values are appended at position, not at index, so elements must arrive in order.
      ArrayBuilders.ensureCapacityDefault(builder);
      builder.buffer[builder.position++] = value;
   }

   @Override
   public final Object toBuilder(Object array) {
      float[] values = (float[]) array;
      Intrinsics.checkNotNullParameter(values, "<this>");
      FloatArrayBuilder builder = new FloatArrayBuilder();
      builder.buffer = values;
      builder.position = values.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final Object empty() {
      // A new zero-length array is returned on each call.
      return new float[0];
   }

   @Override
   public final void serialize(ElementEncoder encoder, Object content, int size) {
      float[] values = (float[]) content;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(values, "content");

      // Only the first size values are written, so size must not exceed values.length.
      for (int i = 0; i < size; i++) {
         float value = values[i];
         ValueDescriptor descriptor = this.descriptor;
         Intrinsics.checkNotNullParameter(descriptor, "descriptor");
         encoder.beginElement(descriptor, i);
         encoder.writeFloat(value);
      }
   }
}
