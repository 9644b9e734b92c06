// The Android part of the Maven build, run by gmavenplus before compiling:
// 1. Maven puts no AAR on a class path: each AAR's classes.jar (with its libs/*.jar) is taken out
//    and stands for the AAR; the AARs named in ${android.jetify} go through Jetifier first.
// 2. Debian's aapt links src/main/res and the manifest with the AARs' res folders, writes R for
//    every package that needs one and the resource table that Robolectric reads.
import groovy.xml.XmlSlurper
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

def base = project.basedir
def target = new File(project.build.directory)
def aarDir = new File(target, 'aars')
aarDir.mkdirs()
def props = project.properties
def jetify = (props['android.jetify'] ?: '').split(',')*.trim().findAll { it } as Set

def jetified = { File aar, String name ->
    def out = new File(aarDir, "jetified-${name}.aar")
    if (!out.exists()) {
        def parser = Class.forName('com.android.tools.build.jetifier.core.config.ConfigParser')
        def config = parser.INSTANCE.loadDefaultConfig()
        def processorClass = Class.forName('com.android.tools.build.jetifier.processor.Processor')
        def processor = processorClass.Companion.createProcessor(config, false, false, true, 'latestReleased', null)
        def mapping = Class.forName('com.android.tools.build.jetifier.processor.FileMapping')
        processor.transform([mapping.newInstance(aar, out)] as Set, true)
    }
    out
}

def unzip = { File zip, File into ->
    def zf = new ZipFile(zip)
    zf.entries().each { ZipEntry e ->
        def f = new File(into, e.name)
        if (e.directory) { f.mkdirs() } else {
            f.parentFile.mkdirs()
            f.withOutputStream { it << zf.getInputStream(e) }
        }
    }
    zf.close()
}

// classes.jar and libs/*.jar joined into one jar, first entry of a name wins
def joinJars = { List<File> jars, File out ->
    def seen = [] as Set
    def part = new File(out.path + '.part')
    new ZipOutputStream(new FileOutputStream(part)).withCloseable { zos ->
        jars.findAll { it.length() > 22 }.each { jar ->
            def zf = new ZipFile(jar)
            zf.entries().each { ZipEntry e ->
                if (!e.directory && seen.add(e.name)) {
                    zos.putNextEntry(new ZipEntry(e.name))
                    zos << zf.getInputStream(e)
                    zos.closeEntry()
                }
            }
            zf.close()
        }
    }
    part.renameTo(out)
}

// AARs are written for aapt2; aapt (v1) wants <item type="id"> for <id>, an attribute once in a
// declare-styleable and no format on the framework's attributes, and an id declared (@+id) where
// a layout first names it; attributes newer than the framework are left out
def aapt1 = { File res ->
    if (!res.isDirectory()) return
    res.eachDir { dir ->
        dir.eachFileMatch(~/.*\.xml/) { xml ->
            // android:lStar (API 31) is newer than the framework that aapt links against
            def text = xml.text.replaceAll(/\s*<attr name="android:lStar"\s*\/>/, '')
                    .replaceAll(/\s+android:lStar="[^"]*"/, '')
            if (dir.name.startsWith('values')) {
                text = text.replaceAll(/<id name=/, '<item type="id" name=')
                text = text.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
                text = text.replaceAll(/(?s)<declare-styleable.*?<\/declare-styleable>/) { String block ->
                    def seen = [] as Set
                    block.replaceAll(/(?s)\s*<attr [^>]*?name="([^"]+)"[^>]*?(\/>|>.*?<\/attr>)/) { all, name, rest ->
                        seen.add(name) ? all : ''
                    }
                }
            } else {
                text = text.replaceAll(/"@id\//, '"@+id/')
            }
            xml.text = text
        }
    }
}

def resDirs = []
def aarHandler = new org.apache.maven.artifact.handler.DefaultArtifactHandler('aar')
aarHandler.addedToClasspath = true
aarHandler.language = 'java'
def packages = (props['android.extra.packages'] ?: '').split(':')*.trim().findAll { it } as LinkedHashSet
project.artifacts.findAll { it.type == 'aar' }.sort { it.artifactId }.each { a ->
    def name = "${a.groupId}-${a.artifactId}-${a.baseVersion}"
    def dir = new File(aarDir, name)
    def aar = a.file
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        if (a.artifactId in jetify) {
            aar = jetified(aar, name)
        }
        unzip(aar, dir)
        aapt1(new File(dir, 'res'))
    }
    def jar = new File(dir, 'joined.jar')
    if (!jar.exists()) {
        def parts = []
        if (new File(dir, 'classes.jar').exists()) parts << new File(dir, 'classes.jar')
        def libs = new File(dir, 'libs')
        if (libs.isDirectory()) parts.addAll(libs.listFiles().findAll { it.name.endsWith('.jar') }.sort())
        joinJars(parts, jar)
    }
    a.file = jar
    a.artifactHandler = aarHandler
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) {
        resDirs << res
        def manifest = new XmlSlurper().parse(new File(dir, 'AndroidManifest.xml'))
        packages << manifest.@package.text()
    }
}

// aapt: R for the app's package and the extra ones, and the linked resources for Robolectric
def gen = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def frameworkRes = props['android.framework.res'] ?: '/usr/share/android-framework-res/framework-res.apk'
gen.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkRes, '-J', gen.path, '-F', apk.path]
def appRes = new File(base, 'src/main/res')
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
def appPackage = new XmlSlurper().parse(manifest).@package.text()
packages.remove(appPackage)
if (packages) cmd += ['--extra-packages', packages.join(':')]
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessOutput(new StringBuilder(), err)
if (proc.waitFor() != 0) {
    if (props['compile.failOnError'] != 'false') throw new RuntimeException("aapt failed:\n" + err)
    log.error("aapt failed (R is kept from the last run that linked):\n" + err)
}
project.addCompileSourceRoot(gen.path)

// stubs/: a source root for each outside library that no registry serves. stubs/server (the
// replacement for the app's backend, a process of its own) and src/host/java (the host's part
// under Robolectric) go on the test class path, beside Robolectric, and not into the app.
new File(base, 'stubs').eachDir {
    if (it.name == 'server') project.addTestCompileSourceRoot(it.path)
    else project.addCompileSourceRoot(it.path)
}
project.addTestCompileSourceRoot(new File(base, 'src/host/java').path)

// The native libraries that the code loads: stand-ins in stubs/*/*.c, built with gcc for this
// machine into ${buildDir}/native, which the tests have on java.library.path
def nativeDir = new File(target, 'native')
nativeDir.mkdirs()
new File(base, 'stubs').eachDir { dir ->
    dir.eachFileMatch(~/.*\.c/) { c ->
        def so = new File(nativeDir, 'lib' + c.name.replace('.c', '.so'))
        def gcc = ['gcc', '-shared', '-fPIC', '-o', so.path, c.path].execute()
        def gccErr = new StringBuilder()
        gcc.consumeProcessOutput(new StringBuilder(), gccErr)
        if (gcc.waitFor() != 0) throw new RuntimeException("gcc failed:\n" + gccErr)
    }
}

// Robolectric finds the linked resources through this file on the test class path
def testConfig = new File(target, 'test-classes/com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """android_merged_manifest=${manifest.path}
android_resource_apk=${apk.path}
android_custom_package=${appPackage}
"""
