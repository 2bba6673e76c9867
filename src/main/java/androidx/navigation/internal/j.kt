/*
 * Runs one of several one-argument callbacks chosen by kind. Every branch casts its argument
 * first, so an argument of the wrong type throws ClassCastException.
 */
package androidx.navigation.internal

import androidx.navigation.l0
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.stories.Story
import kotlinx.coroutines.f0
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.x0
import kotlinx.serialization.serializerOrNull
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

/**
 * Small one-argument callbacks, picked by [kind].
 */
@OptIn(InternalSerializationApi::class)
public class j(public val kind: Int) : Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  public override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      val value = p1 as l0
      value.c = true
      Unit
    }
    1 -> {
      // Only the cast happens here, so this branch checks the type and then returns Unit.
      val value = p1 as ProductShort
      Unit
    }
    2 -> {
      val value = p1 as Story
      Unit
    }
    3 -> {
      val value = p1 as Char
      // True only for a colon character.
      value == ':'
    }
    4 -> {
      val value = p1 as CoroutineContext.Element
      // Yields null for context elements that are not f0.
      val e = value as? f0
      e
    }
    else -> (p1 as KClass<Any>).let {
      val cached = it.serializerOrNull()
      // If no serializer is found, this falls back to a PolymorphicSerializer when x0.c accepts
      // the class. Otherwise the result is null and no nullable wrapping happens.
      if (cached == null) {
          if (x0.c(it)) PolymorphicSerializer(it)
          else null
      } else cached
    }?.let { curr ->
        curr.nullable
    }
  }
}
