// Stand-in for com.mapbox.maps.extension.style.expressions.generated.Expression (Mapbox Maps SDK
// v10, not served by the registry): a style expression, kept as its operator and arguments, and
// the builder of the expression DSL.
package com.mapbox.maps.extension.style.expressions.generated

/**
 * Keeps expressions as an operator and argument list and never evaluates them: this stub's map
 * ignores them when drawing and querying, whereas the SDK evaluates them per feature.
 */
class Expression private constructor(val operator: String, val arguments: List<Any?>) {

    override fun toString(): String = "[\"$operator\"" + arguments.joinToString("") { ", $it" } + "]"

    class ExpressionBuilder(private val operator: String) {

        private val arguments = ArrayList<Any?>()

        fun get(key: String) {
            arguments.add(Expression.get(key))
        }

        fun get(block: ExpressionBuilder.() -> Unit) {
            arguments.add(ExpressionBuilder("get").apply(block).build())
        }

        fun literal(value: String) {
            arguments.add(Expression.literal(value))
        }

        fun literal(value: Boolean) {
            arguments.add(Expression.literal(value))
        }

        fun build(): Expression = Expression(operator, arguments.toList())
    }

    companion object {

        @JvmStatic
        fun literal(value: String): Expression = Expression("literal", listOf(value))

        @JvmStatic
        fun literal(value: Boolean): Expression = Expression("literal", listOf(value))

        @JvmStatic
        fun literal(value: Double): Expression = Expression("literal", listOf(value))

        @JvmStatic
        fun literal(value: List<Any>): Expression = Expression("literal", listOf(value))

        @JvmStatic
        fun get(key: String): Expression = Expression("get", listOf(key))

        @JvmStatic
        fun zoom(): Expression = Expression("zoom", emptyList())

        @JvmStatic
        fun step(vararg expressions: Expression): Expression = Expression("step", expressions.toList())

        @JvmStatic
        fun eq(block: ExpressionBuilder.() -> Unit): Expression = ExpressionBuilder("==").apply(block).build()
    }
}
