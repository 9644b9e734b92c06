// Kotlin, compiled before javac so that Java sees the Kotlin classes (run by gmavenplus). The
// Kotlin files in the build are listed in ${kotlin.sources} (comma-separated, relative to
// src/main/java); "all" takes every one. The Java sources are read for the types that Kotlin
// uses. With compile.failOnError=false (the -Pall profile) errors are printed and the build goes
// on to javac.
def list = (project.properties['kotlin.sources'] ?: '').split(',')*.trim().findAll { it }
if (!list) return
def roots = project.compileSourceRoots.collect { new File(it) }.findAll { it.isDirectory() }
def files = list == ['all'] ?
        roots.collectMany { root -> def kt = []; root.eachFileRecurse { if (it.name.endsWith('.kt')) kt << it.path }; kt } :
        list.collect { new File(project.basedir, "src/main/java/$it").path }
def out = new File(project.build.outputDirectory)
out.mkdirs()
def classpath = project.compileClasspathElements.findAll { new File(it).exists() && it != out.path }
// the Parcelize compiler plugin, a dependency of gmavenplus here
def parcelize = new File(Class.forName('org.jetbrains.kotlin.parcelize.fir.FirParcelizeExtensionRegistrar')
        .protectionDomain.codeSource.location.toURI()).path
def args = ['-d', out.path, '-classpath', classpath.join(File.pathSeparator), '-jvm-target', '11',
            '-no-stdlib', '-no-reflect', '-nowarn', '-Xplugin=' + parcelize,
            '-Xjava-source-roots=' + roots*.path.join(',')] + files
def compiler = Class.forName('org.jetbrains.kotlin.cli.jvm.K2JVMCompiler').newInstance()
def code = compiler.exec(System.err, args as String[])
log.info("Kotlin: ${files.size()} files, ${code}")
if (code.toString() != 'OK' && project.properties['compile.failOnError'] != 'false') {
    throw new RuntimeException("Kotlin compilation failed")
}
