package app.loader

object Preloader {
    /**
     * Runs the class's static initialisation ahead of its first use.
     */
    fun preload(clazz: Class<*>) {
        Class.forName(clazz.name, true, clazz.classLoader)
    }
}
