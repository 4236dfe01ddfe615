// Stands in for the payments SDK's lambda giving the descriptor (here its serial name) of one JSON element kind.
package com.stripe.android.view


class o(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = listOf("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray")[kind - 7]
}
