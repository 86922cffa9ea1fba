// Stand-in for the language library's entry: a language's name and code; a() gives the code.
package e.b.a.a.a

class a(val name: String, val code: String) {
    fun a() = code
}
