package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Per-field metadata: required, nullable and ignored flags, and the adapter for the value.
 */
public final class FieldInfo {
   public final Field field;
   public final String name;
   public final boolean isRequired;
   public final TypeAdapter adapter;
   public final boolean isNullable;
   public final boolean isIgnored;

   public FieldInfo(String fieldName, Field field, boolean isRequired, Method accessor, TypeAdapter typeAdapter, TypeAdapter adapter, boolean isNullable, boolean isIgnored) {
      this.isRequired = isRequired;
      this.adapter = adapter;
      this.isNullable = isNullable;
      this.isIgnored = isIgnored;
      this.field = field;
      // The name always comes from the reflected field, so a null field fails here.
      this.name = field.getName();
   }
}
