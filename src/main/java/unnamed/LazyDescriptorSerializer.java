package unnamed;

import kotlinx.serialization.SerializationException;

public final class LazyDescriptorSerializer implements Serializer {
   /**
    * The descriptor is built lazily. Under PUBLICATION several threads may build it, but only one
    * value is kept.
    */
   public final Object descriptorDelegate = LazyFactory.lazy(
              LazyThreadSafetyMode.PUBLICATION,
              new DescriptorInitializer(this)
            );

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CompositeEncoder structure = encoder.beginStructure(this.getDescriptor());
      structure.endStructure(this.getDescriptor());
   }

   /**
    * Accepts only an empty structure. Any element index that arrives before the end marker -1
    * throws SerializationException.
    */
   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor2 descriptor = this.getDescriptor();
      CompositeDecoder structure = decoder.beginStructure(descriptor);

      while (true) {
         int index = structure.decodeElementIndex(this.getDescriptor());
         if (index == -1) {
            structure.endStructure(descriptor);
            return Unit.INSTANCE;
         }

         throw new SerializationException(StringUtil.appendInt(index, "Unexpected index "));
      }
   }

   @Override
   public final SerialDescriptor2 getDescriptor() {
      return (SerialDescriptor2) ((Lazy) descriptorDelegate).getValue();
   }
}
