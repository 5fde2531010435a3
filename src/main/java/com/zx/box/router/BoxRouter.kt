package com.zx.box.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zx.box.log.BLog
import com.zx.box.router.core.RootUriHandler
import com.zx.box.router.core.UriRequest
import org.objectweb.asm.AnnotationVisitor
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.FieldVisitor
import org.objectweb.asm.Opcodes
import java.io.File

/**
 * The app's router. Its routes are the classes annotated `@Route(path = ...)` under `com/zx` on
 * the class path, found at first use: the annotations are kept in the class files only, so they
 * are read from there. A route is a screen to start or a provider (service) made once.
 */
object BoxRouter {
    private const val ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;"
    private const val AUTOWIRED = "Lcom/alibaba/android/arouter/facade/annotation/Autowired;"

    private lateinit var root: RootUriHandler
    private val routes: Map<String, Class<*>> by lazy { scanRoutes() }
    private val providers = HashMap<String, Any>()

    /** Makes [root] the app's URI router; its context starts the screens started without one. */
    fun init(root: RootUriHandler) {
        this.root = root
    }

    fun startUri(uri: String) = root.startUri(UriRequest(root.context, Uri.parse(uri)))

    fun start(path: String, extras: Bundle = Bundle()) = start(root.context, path, extras)

    /** Starts the screen whose route is [path] with [extras]; false when no route matches. */
    @JvmStatic
    fun start(context: Context, path: String, extras: Bundle): Boolean {
        val target = route(path) ?: return false
        val intent = Intent(context, target).putExtras(extras)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }

    /** The provider whose route is [path], made on the first call; Unit when no route matches. */
    fun navigation(path: String): Any =
        route(path)?.let { providers.getOrPut(path) { it.getDeclaredConstructor().newInstance() } } ?: Unit

    /** Fills the `@Autowired` fields of [activity] from its intent's extras of the same name. */
    fun inject(activity: Activity) {
        val extras = activity.intent.extras ?: return
        for (name in read(activity.javaClass).autowired) {
            val value = extras.get(name) ?: continue
            val field = activity.javaClass.getDeclaredField(name)
            field.isAccessible = true
            field.set(activity, if (value is String) parse(value, field.type) else value)
        }
    }

    private fun route(path: String): Class<*>? =
        routes[path] ?: null.also { BLog.e("no route matches $path") }

    /** A query parameter comes as text: read it as the field's number type. */
    private fun parse(value: String, type: Class<*>): Any = when (type) {
        Long::class.javaPrimitiveType, Long::class.javaObjectType -> value.toLong()
        Int::class.javaPrimitiveType, Int::class.javaObjectType -> value.toInt()
        else -> value
    }

    private fun scanRoutes(): Map<String, Class<*>> {
        val loader = BoxRouter::class.java.classLoader!!
        val found = HashMap<String, Class<*>>()
        for (dir in loader.getResources("com/zx")) {
            File(dir.toURI()).walk().filter { it.extension == "class" }.forEach { file ->
                val info = ClassInfo().also { ClassReader(file.readBytes()).accept(it, ClassReader.SKIP_CODE) }
                info.path?.let { found[it] = loader.loadClass(info.name.replace('/', '.')) }
            }
        }
        return found
    }

    private fun read(type: Class<*>): ClassInfo = ClassInfo().also { info ->
        type.classLoader!!.getResourceAsStream(type.name.replace('.', '/') + ".class").use {
            ClassReader(it).accept(info, ClassReader.SKIP_CODE)
        }
    }

    /** The class's name, its `@Route` path and its `@Autowired` fields, as its class file gives them. */
    private class ClassInfo : ClassVisitor(Opcodes.ASM9) {
        var name = ""
        var path: String? = null
        val autowired = ArrayList<String>()

        override fun visit(version: Int, access: Int, name: String, signature: String?, superName: String?, interfaces: Array<String>?) {
            this.name = name
        }

        override fun visitAnnotation(descriptor: String, visible: Boolean): AnnotationVisitor? =
            if (descriptor != ROUTE) null else object : AnnotationVisitor(api) {
                override fun visit(name: String, value: Any) {
                    if (name == "path") path = value as String
                }
            }

        override fun visitField(access: Int, name: String, descriptor: String, signature: String?, value: Any?): FieldVisitor =
            object : FieldVisitor(api) {
                override fun visitAnnotation(descriptor: String, visible: Boolean): AnnotationVisitor? {
                    if (descriptor == AUTOWIRED) autowired += name
                    return null
                }
            }
    }
}
