// Android build step for Maven (no Gradle, no Android SDK), run in-process by gmavenplus in generate-sources.
// 1. unpacks every AAR dependency (classes.jar, libs/*.jar, res/, assets/, AndroidManifest.xml, R.txt) and puts
//    its jars on the compile and test class paths beside the .aar (which Maven leaves off them);
// 2. makes AAR and app resources digestible for Debian's aapt 1 with framework-res.apk of API 29
//    (aapt2-only syntax, framework attributes and resources newer than API 29);
// 3. merges the app manifest with the AAR manifests;
// 4. runs aapt: resource APK and R.txt;
// 5. writes the R classes (bytecode, one jar on the class path) of the app package and of each AAR package;
// 6. writes BuildConfig and com/android/tools/test_config.properties, which Robolectric reads;
// 7. adds the stand-ins of stubs/sdk (outside SDKs) to the main sources and stubs/server (the content server) to the
//    test sources, when present; compiles src/main/java less the files named in buildsrc/excluded-sources.txt (files that do not
//    compile): the others are copied to target/generated-sources/android/app, which replaces src/main/java.
// Settings are Maven properties named android.*, see the pom.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import java.util.zip.ZipFile
// org.objectweb.asm (a gmavenplus plugin dependency) writes the R classes

final String ANDROID_NS = 'http://schemas.android.com/apk/res/android'
final String TOOLS_NS = 'http://schemas.android.com/tools'

def prop = { String k, String dflt = null -> (session.userProperties[k] ?: project.properties[k] ?: dflt) as String }
String rPackage = prop('android.rPackage')
String appId = prop('android.applicationId', rPackage)
File baseDir = project.basedir
File manifestFile = new File(baseDir, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(baseDir, prop('android.res', 'src/main/res'))
File appAssets = new File(baseDir, prop('android.assets', 'src/main/assets'))
String frameworkRes = prop('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk')
String aapt = prop('android.aapt', 'aapt')
int frameworkApi = prop('android.frameworkApi', '29') as int
// res/*-vNN directories with NN above this are left out (default: none; their unknown framework references are filtered)
int dropAbove = prop('android.dropResourcesAbove', '999') as int
File target = new File(project.build.directory)
File work = new File(target, 'android')
File genDir = new File(target, 'generated-sources/android')
long t0 = System.currentTimeMillis()

// ---------------------------------------------------------------- 1. AARs -> jars on the class path
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.extension = 'jar'
jarHandler.language = 'java'

// an unpacked (and filtered) AAR is kept until the AAR, this script or the filter settings change
String scriptDigest = new BigInteger(1, java.security.MessageDigest.getInstance('SHA-256')
        .digest(new File(baseDir, 'buildsrc/android.groovy').bytes)).toString(16)
def unpack = { File aar, File dir ->
    File stamp = new File(dir, '.stamp')
    String key = "${aar.absolutePath}|${aar.length()}|${aar.lastModified()}|${scriptDigest}|${frameworkApi}|${dropAbove}"
    if (stamp.isFile() && stamp.text == key) return
    dir.deleteDir(); dir.mkdirs()
    new ZipFile(aar).withCloseable { zip ->
        zip.entries().each { e ->
            String n = e.name
            if (e.directory) return
            if (!(n == 'classes.jar' || n == 'AndroidManifest.xml' || n == 'R.txt' ||
                  (n.startsWith('libs/') && n.endsWith('.jar')) || n.startsWith('res/') || n.startsWith('assets/'))) return
            File out = new File(dir, n)
            out.parentFile.mkdirs()
            zip.getInputStream(e).withCloseable { ins -> out.withOutputStream { it << ins } }
        }
    }
    stamp.text = key
}

def libs = []                        // [artifact, dir]
def newArtifacts = new LinkedHashSet()
def seenVersions = [:]
project.artifacts.each { a ->
    newArtifacts << a
    String ga = "${a.groupId}:${a.artifactId}"
    seenVersions.computeIfAbsent(ga) { [] as Set } << a.baseVersion
    if (a.type != 'aar') return
    File dir = new File(work, "aar/${a.groupId}/${a.artifactId}-${a.baseVersion}")
    unpack(a.file, dir)
    def jars = []
    File cj = new File(dir, 'classes.jar')
    if (cj.isFile()) jars << ['aar-classes', cj]
    (new File(dir, 'libs').listFiles() ?: []).findAll { it.name.endsWith('.jar') }.sort { it.name }.each {
        jars << ['aar-libs-' + it.name[0..-5], it]
    }
    jars.each { c, f ->
        def j = new DefaultArtifact(a.groupId, a.artifactId, a.versionRange, a.scope, 'jar', c, jarHandler)
        j.file = f
        j.resolved = true
        j.optional = a.optional
        j.dependencyTrail = a.dependencyTrail
        newArtifacts << j
    }
    libs << [artifact: a, dir: dir]
}
seenVersions.findAll { k, v -> v.size() > 1 }.each { k, v ->
    log.warn("android: ${k} is on the class path at several versions ${v}: manage it for both types (jar and aar)")
}

// ---------------------------------------------------------------- framework symbols (what aapt -I knows)
def publicRes = new HashSet<String>()     // "attr/name", "color/name", ...
def allRes = new HashSet<String>()
File fwCache = new File(work, 'framework-symbols.txt')
String fwKey = "${new File(frameworkRes).length()}|${new File(frameworkRes).lastModified()}"
def fwLines = []
if (fwCache.isFile() && fwCache.readLines()[0] == fwKey) fwLines = fwCache.readLines().drop(1)
else {
    def dump = [aapt, 'dump', 'resources', frameworkRes].execute()
    dump.inputStream.eachLine { if (it.contains('spec resource')) fwLines << it.trim() }
    dump.waitFor()
    work.mkdirs(); fwCache.text = ([fwKey] + fwLines).join('\n')
}
fwLines.each { line ->
    def m = line =~ /spec resource 0x[0-9a-f]+ android:([^\/]+)\/([^:]+): flags=0x([0-9a-f]+)/
    if (m.find()) {
        String k = m.group(1) + '/' + m.group(2)
        allRes << k
        if ((Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) publicRes << k
    }
}
if (publicRes.isEmpty()) throw new IllegalStateException("android: could not read ${frameworkRes} with ${aapt}")

// ---------------------------------------------------------------- 2. resources for aapt 1 and API ${frameworkApi}
def dbf = DocumentBuilderFactory.newInstance()
dbf.namespaceAware = true
def parse = { File f -> dbf.newDocumentBuilder().parse(f) }
def write = { Document d, File f ->
    def t = TransformerFactory.newInstance().newTransformer()
    t.setOutputProperty(OutputKeys.ENCODING, 'utf-8')
    f.parentFile.mkdirs()
    f.withOutputStream { t.transform(new DOMSource(d), new StreamResult(it)) }
}
// a reference to a framework resource that framework-res.apk (API 29) lacks
def unknownRef = { String v ->
    if (v == null) return false
    def m = v.trim() =~ /^([@?])(\*)?android:(?:([a-zA-Z]+)\/)?([A-Za-z0-9_.]+)$/
    if (!m.find()) return false
    String type = m.group(3) ?: 'attr'
    String k = type + '/' + m.group(4).replace('.', '_')
    return m.group(2) ? !allRes.contains(k) : !publicRes.contains(k)
}
// a literal of the same kind for an unknown framework resource, so the resource that names it still exists
def placeholder = { String v ->
    def m = v.trim() =~ /^[@?]\*?android:([a-zA-Z]+)\//
    if (!m.find()) return null
    switch (m.group(1)) {
        case 'color': return '#ff000000'
        case 'drawable': return '@android:color/transparent'
        case 'dimen': return '0dp'
        case 'integer': return '0'
        case 'bool': return 'false'
        default: return null
    }
}
def renamedAttrs = new TreeSet<String>()
def macros = [:]
def stats = [dirs: 0, attrs: 0, items: 0, renamed: 0, placeholders: 0]
def filterXml
filterXml = { Element el, boolean values ->
    boolean changed = false
    // attributes in the android namespace the framework does not know, and references to unknown framework resources
    def attrs = el.attributes
    for (int i = attrs.length - 1; i >= 0; i--) {
        def at = attrs.item(i)
        if (at.namespaceURI == ANDROID_NS && !publicRes.contains('attr/' + at.localName)) {
            el.removeAttributeNode(at); stats.attrs++; changed = true
        } else if (unknownRef(at.value)) {
            String ph = placeholder(at.value)
            if (ph != null) { at.value = ph; stats.placeholders++ } else { el.removeAttributeNode(at); stats.attrs++ }
            changed = true
        }
    }
    def kids = []
    for (Node n = el.firstChild; n != null; n = n.nextSibling) if (n.nodeType == Node.ELEMENT_NODE) kids << n
    for (Element k : kids) {
        String name = k.getAttribute('name')
        if (values && k.tagName == 'macro' && el.tagName == 'resources') {
            // aapt2-only: a compile-time alias; expanded below, wherever @macro/NAME is used
            macros[name] = k.textContent.trim(); el.removeChild(k); changed = true; continue
        }
        if (values && k.tagName == 'id' && el.tagName == 'resources') {
            // aapt1 takes <item type="id"> only
            Element item = k.ownerDocument.createElement('item')
            item.setAttribute('type', 'id'); item.setAttribute('name', name)
            el.replaceChild(item, k); changed = true; continue
        }
        if (values && k.tagName == 'dimen' && el.tagName == 'resources' && k.textContent.trim().endsWith('%')) {
            // aapt1 takes a fraction as <item type="dimen"> only
            Element item = k.ownerDocument.createElement('item')
            item.setAttribute('type', 'dimen'); item.setAttribute('name', name); item.textContent = k.textContent.trim()
            el.replaceChild(item, k); changed = true; continue
        }
        if (values && k.tagName == 'attr' && el.tagName == 'declare-styleable' && name.startsWith('android:') && k.hasAttribute('format')) {
            // a framework attr may not be given a format again (aapt1: "has already been defined")
            k.removeAttribute('format'); changed = true
        }
        if (values && k.tagName == 'attr' && el.tagName == 'declare-styleable' && name.startsWith('android:') &&
                !publicRes.contains('attr/' + name.substring(8))) {
            // keep the styleable's shape: the framework attr becomes a local attr whose R symbol has the same name
            k.setAttribute('name', 'android_' + name.substring(8)); renamedAttrs << ('android_' + name.substring(8))
            stats.renamed++; changed = true; continue
        }
        boolean leaf = !kids.isEmpty() && k.getElementsByTagName('*').length == 0
        if (values && k.tagName == 'item' && name.startsWith('android:') && !publicRes.contains('attr/' + name.substring(8))) {
            el.removeChild(k); stats.items++; changed = true; continue
        }
        if (values && leaf && unknownRef(k.textContent)) {
            String ph = placeholder(k.textContent)
            if (ph != null) { k.textContent = ph; stats.placeholders++ } else { el.removeChild(k); stats.items++ }
            changed = true; continue
        }
        if (filterXml(k, values)) changed = true
    }
    return changed
}
def filterResDir = { File res ->
    (res.listFiles() ?: []).each { File d ->
        if (!d.isDirectory()) return
        def v = d.name =~ /-v(\d+)(-|$)/
        if (v.find() && (v.group(1) as int) > dropAbove) { d.deleteDir(); stats.dirs++; return }
        boolean values = d.name == 'values' || d.name.startsWith('values-')
        (d.listFiles() ?: []).findAll { it.name.endsWith('.xml') }.each { File f ->
            Document doc
            try { doc = parse(f) } catch (Exception e) { return }
            if (filterXml(doc.documentElement, values)) write(doc, f)
        }
    }
}

// the app's own res goes through the same filter (a fresh copy each build)
File appResCopy = new File(work, 'app-res')
appResCopy.deleteDir()
if (appRes.isDirectory()) {
    java.nio.file.Files.walk(appRes.toPath()).withCloseable { s -> s.forEach { path ->
        def to = appResCopy.toPath().resolve(appRes.toPath().relativize(path).toString())
        if (java.nio.file.Files.isDirectory(path)) java.nio.file.Files.createDirectories(to)
        else java.nio.file.Files.copy(path, to)
    } }
    filterResDir(appResCopy)
}
def totals = new LinkedHashMap(stats)      // app res (this build) + every AAR (kept from its first build)
stats.keySet().each { stats[it] = 0 }
def allMacros = new LinkedHashMap(macros)
def libRes = []
libs.each { l ->
    File res = new File(l.dir, 'res')
    File filtered = new File(l.dir, 'res.filtered')
    if (res.isDirectory() && (res.list()?.length ?: 0) > 0 && !filtered.exists()) {
        // filtered once per unpacked AAR; what later steps need from it is kept beside it
        macros.clear()
        def renamedBefore = new HashSet(renamedAttrs)
        renamedAttrs.clear()
        filterResDir(res)
        def mp = new Properties()
        stats.each { k, v -> mp['stat.' + k] = v as String }
        stats.keySet().each { stats[it] = 0 }
        macros.each { k, v -> mp['macro.' + k] = v }
        renamedAttrs.each { mp['renamed.' + it] = '' }
        renamedAttrs.addAll(renamedBefore)
        filtered.withOutputStream { mp.store(it, 'filter results') }
    }
    if (filtered.isFile()) {
        def mp = new Properties(); filtered.withInputStream { mp.load(it) }
        mp.each { k, v ->
            if (k.startsWith('stat.')) totals[k.substring(5)] += (v as int)
            else if (k.startsWith('macro.')) allMacros[k.substring(6)] = v
            else if (k.startsWith('renamed.')) renamedAttrs << k.substring(8)
        }
    }
    if (res.isDirectory() && (res.list()?.length ?: 0) > 0) libRes << res
}
// expand @macro/NAME (macros may name other macros)
def expand
expand = { String v, int depth -> v.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n ->
    if (!allMacros.containsKey(n) || depth > 10) throw new IllegalStateException("android: unknown macro ${n}")
    expand(allMacros[n] as String, depth + 1) } }
([appResCopy] + libRes).each { File res ->
    res.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
        if (!f.name.endsWith('.xml')) return
        String t = f.getText('UTF-8')
        if (t.contains('@macro/')) f.setText(expand(t, 0), 'UTF-8')
    }
}
// aapt1 takes the dotted prefix of a style name as its parent when none is given, and fails when no
// such style exists (aapt2 does not): give those styles an explicit empty parent
def styleNames = new HashSet<String>()
def valuesFiles = []
([appResCopy] + libRes).each { File res ->
    (res.listFiles() ?: []).findAll { it.isDirectory() && (it.name == 'values' || it.name.startsWith('values-')) }.each { d ->
        (d.listFiles() ?: []).findAll { it.name.endsWith('.xml') }.each { f ->
            String t = f.getText('UTF-8')
            (t =~ /<style\s[^>]*name="([^"]+)"/).each { styleNames << it[1] }
            if (t.contains('<style')) valuesFiles << f
        }
    }
}
int orphanStyles = 0
valuesFiles.each { File f ->
    Document doc = parse(f)
    boolean changed = false
    def styles = doc.getElementsByTagName('style')
    for (int i = 0; i < styles.length; i++) {
        Element s = (Element) styles.item(i)
        String n = s.getAttribute('name')
        if (!s.hasAttribute('parent') && n.contains('.') && !styleNames.contains(n.substring(0, n.lastIndexOf('.')))) {
            s.setAttribute('parent', ''); changed = true; orphanStyles++
        }
    }
    if (changed) write(doc, f)
}
// local definitions for renamed framework attrs (e.g. android:lStar -> android_lStar)
File extraRes = new File(work, 'res-extra')
extraRes.deleteDir()
new File(extraRes, 'values').mkdirs()
// every @+id/NAME as a declared id: aapt1 fails on @id/NAME used in a file compiled before the one declaring it
def ids = new TreeSet<String>()
([appResCopy] + libRes).each { File res ->
    res.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
        if (f.name.endsWith('.xml')) (f.getText('UTF-8') =~ /@\+id\/([A-Za-z0-9_.]+)/).each { ids << it[1] }
    }
}
new File(extraRes, 'values/ids.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        ids.collect { "  <item type=\"id\" name=\"${it}\"/>\n" }.join('') + '</resources>\n'
new File(extraRes, 'values/attrs.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        renamedAttrs.collect { "  <attr name=\"${it}\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n" }.join('') +
        '</resources>\n'

// ---------------------------------------------------------------- 3. manifest merge
Document app = parse(manifestFile)
Element appRoot = app.documentElement
Element appApp = (Element) appRoot.getElementsByTagName('application').item(0)
def nameOf = { Element e -> e.getAttributeNS(ANDROID_NS, 'name') }
def childElems = { Element e -> def r = []; for (Node n = e.firstChild; n != null; n = n.nextSibling) if (n.nodeType == Node.ELEMENT_NODE) r << n; r }
def removed = new HashSet<String>()
// tools:node="remove" in the app manifest drops a library component
childElems(appApp).each { Element c -> if (c.getAttributeNS(TOOLS_NS, 'node') == 'remove') { removed << c.tagName + '|' + nameOf(c); appApp.removeChild(c) } }
def mergeInto
mergeInto = { Element into, Element from ->
    childElems(from).each { Element c ->
        String key = c.tagName + '|' + nameOf(c)
        if (c.getAttributeNS(TOOLS_NS, 'node') == 'remove' || removed.contains(key)) return
        Element same = childElems(into).find { Element x -> x.tagName == c.tagName && nameOf(x) && nameOf(x) == nameOf(c) }
        if (same == null) into.appendChild(app.importNode(c, true))
        else if (same.getAttributeNS(TOOLS_NS, 'node') != 'remove') mergeInto(same, c)
    }
}
libs.each { l ->
    File mf = new File(l.dir, 'AndroidManifest.xml')
    if (!mf.isFile()) return
    Element root = parse(mf).documentElement
    childElems(root).each { Element c ->
        switch (c.tagName) {
            case 'application': mergeInto(appApp, c); break
            case 'uses-sdk': break
            default:
                if (!childElems(appRoot).any { Element x -> x.tagName == c.tagName && nameOf(x) && nameOf(x) == nameOf(c) }) {
                    appRoot.insertBefore(app.importNode(c, true), appApp)
                }
        }
    }
}
// tools:node="remove" (at any depth), placeholders (${applicationId}, and ${X} from the property android.placeholder.X), tools:* attributes
def cleanup
cleanup = { Element e ->
    childElems(e).each { Element c -> if (c.getAttributeNS(TOOLS_NS, 'node') == 'remove') e.removeChild(c) }
    def attrs = e.attributes
    for (int i = attrs.length - 1; i >= 0; i--) {
        def at = attrs.item(i)
        if (at.namespaceURI == TOOLS_NS) { e.removeAttributeNode(at); continue }
        if (at.value.contains('${')) {
            at.value = at.value.replaceAll(/\$\{([A-Za-z0-9_.]+)\}/) { all, n -> n == 'applicationId' ? appId : (prop('android.placeholder.' + n) ?: all) }
        }
    }
    childElems(e).each { cleanup(it) }
}
cleanup(appRoot)
if (!appRoot.getAttribute('package')) appRoot.setAttribute('package', appId)
File mergedManifest = new File(work, 'AndroidManifest.xml')
write(app, mergedManifest)
// aapt gets a copy without what the API 29 framework does not know
Document forAapt = parse(mergedManifest)
filterXml(forAapt.documentElement, false)
File aaptManifest = new File(work, 'aapt/AndroidManifest.xml')
write(forAapt, aaptManifest)

// ---------------------------------------------------------------- 4. aapt
File rDir = new File(work, 'aapt-java')     // aapt's R.java: not compiled (see 5.)
rDir.deleteDir(); rDir.mkdirs()
File resApk = new File(work, 'resources.ap_')
File symDir = new File(work, 'symbols'); symDir.mkdirs()
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '--no-version-vectors',
           '-M', aaptManifest.path, '-I', frameworkRes, '-J', rDir.path, '-F', resApk.path,
           '--output-text-symbols', symDir.path, '--custom-package', rPackage]
([appResCopy] + libRes + [extraRes]).findAll { it.isDirectory() }.each { cmd += ['-S', it.path] }
def assetDirs = ([appAssets] + libs.collect { new File(it.dir, 'assets') }).findAll { it.isDirectory() }
assetDirs.each { cmd += ['-A', it.path] }
log.debug('android: ' + cmd.join(' '))
def p = cmd.execute()
def out = new StringBuilder(); def err = new StringBuilder()
p.consumeProcessOutput(out, err)
int rc = p.waitFor()
if (rc != 0) throw new IllegalStateException("android: aapt failed (${rc}):\n${err}\n${out}")

// ---------------------------------------------------------------- 5. R classes, as bytecode in one jar
// (sources would be tens of MB for kotlinc and javac to parse: AAR R.txt files often list every symbol of their dependencies)
// The app's R gets every symbol; each AAR package gets the symbols of its own R.txt, with the app's ids.
def readSymbols = { File f -> RJar.readSymbols(f) }
def appSymbols = readSymbols(new File(symDir, 'R.txt'))
def pkgSymbols = new TreeMap<String, Set<String>>()
pkgSymbols[rPackage] = new LinkedHashSet<String>(appSymbols.keySet())
int missing = 0
libs.each { l ->
    File mf = new File(l.dir, 'AndroidManifest.xml')
    File rtxt = new File(l.dir, 'R.txt')
    if (!mf.isFile()) return
    String pkg = parse(mf).documentElement.getAttribute('package')
    if (!pkg || pkg == rPackage) return
    boolean hasRes = libRes.any { it.parentFile == l.dir }
    Collection<String> keys
    if (rtxt.isFile() && rtxt.length() > 0) keys = readSymbols(rtxt).keySet()
    else if (hasRes) keys = appSymbols.keySet()      // no R.txt: every symbol, as aapt --extra-packages would give it
    else return
    pkgSymbols.computeIfAbsent(pkg) { new LinkedHashSet<String>() }.addAll(keys)
}
File rJar = new File(work, 'r.jar')
missing = RJar.write(rJar, pkgSymbols, appSymbols)
def rArtifact = new DefaultArtifact(project.groupId, project.artifactId + '-android-r', project.version, 'compile', 'jar', null, jarHandler)
rArtifact.file = rJar
rArtifact.resolved = true
newArtifacts << rArtifact
project.setResolvedArtifacts(newArtifacts)

// ---------------------------------------------------------------- 6. BuildConfig, Robolectric config
String bcPackage = prop('android.buildConfigPackage')
if (bcPackage) {
    File bc = new File(genDir, 'buildconfig/' + bcPackage.replace('.', '/') + '/BuildConfig.java')
    bc.parentFile.mkdirs()
    bc.text = """package ${bcPackage};

public final class BuildConfig {
  public static final boolean DEBUG = ${prop('android.debug', 'true')};
  public static final String APPLICATION_ID = "${appId}";
  public static final String BUILD_TYPE = "${prop('android.buildType', 'debug')}";
  public static final int VERSION_CODE = ${prop('android.versionCode', '1')};
  public static final String VERSION_NAME = "${prop('android.versionName', project.version)}";
${(prop('android.buildConfigFields', '')).split(';').findAll { it.trim() }.collect { "  public static final ${it.trim()};" }.join('\n')}
}
"""
    project.addCompileSourceRoot(new File(genDir, 'buildconfig').path)
}

// ---------------------------------------------------------------- 7. sources less the exclude list
File excludeList = new File(baseDir, 'buildsrc/excluded-sources.txt')
if (excludeList.isFile()) {
    File javaSrc = new File(baseDir, 'src/main/java')
    Set<String> excluded = excludeList.readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
    File appSrc = new File(genDir, 'app')
    appSrc.deleteDir()
    int copied = 0
    javaSrc.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
        String rel = 'src/main/java/' + javaSrc.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/' as char)
        if (rel in excluded) return
        File to = new File(appSrc, rel.substring('src/main/java/'.length()))
        to.parentFile.mkdirs()
        to.bytes = f.bytes
        copied++
    }
    // classes of files that have left the build since the last one must not stay behind
    File stamp = new File(work, 'sources.stamp')
    String key = excluded.sort().join('\n')
    if (stamp.isFile() && stamp.text != key) new File(project.build.outputDirectory).deleteDir()
    stamp.text = key
    project.compileSourceRoots.remove(javaSrc.path)
    project.addCompileSourceRoot(appSrc.path)
    log.info("android: ${copied} source files compiled, ${excluded.size()} excluded (buildsrc/excluded-sources.txt)")
}

File stubSdk = new File(baseDir, 'stubs/sdk')
if (stubSdk.isDirectory()) project.addCompileSourceRoot(stubSdk.path)
File stubServer = new File(baseDir, 'stubs/server')
if (stubServer.isDirectory()) project.addTestCompileSourceRoot(stubServer.path)

File tc = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
tc.parentFile.mkdirs()
def tcp = new Properties()
tcp['android_merged_manifest'] = mergedManifest.absolutePath
tcp['android_resource_apk'] = resApk.absolutePath
tcp['android_custom_package'] = rPackage
tc.withOutputStream { tcp.store(it, 'written by buildsrc/android.groovy') }

log.info("android: ${libs.size()} AARs (${libRes.size()} with res), ${pkgSymbols.size()} R classes; for aapt/API ${frameworkApi}: " +
        "${totals.attrs} attributes and ${totals.items} items dropped, ${totals.placeholders} references replaced, " +
        "${totals.renamed} styleable attrs renamed, ${totals.dirs} dirs dropped, ${orphanStyles} styles given parent=\"\", " +
        "${allMacros.size()} macros expanded, ${stats.attrs} manifest attributes dropped" +
        (missing ? "; ${missing} AAR R.txt symbols not in the app's R.txt (id 0)" : '') +
        " (${System.currentTimeMillis() - t0} ms)")

/** Writes R classes as bytecode: static final int fields (constants) and int[] styleables filled in <clinit>. */
@groovy.transform.CompileStatic
class RJar {
    static int write(File jar, Map<String, Set<String>> pkgSymbols, Map<String, String[]> appSymbols) {
        int missing = 0
        Map<String, int[]> arrays = new HashMap<>()
        new java.util.jar.JarOutputStream(new FileOutputStream(jar)).withCloseable { java.util.jar.JarOutputStream jos ->
            pkgSymbols.each { String pkg, Set<String> keys ->
                String outer = pkg.replace('.', '/') + '/R'
                TreeMap<String, List<String[]>> byType = new TreeMap<>()
                for (String k : keys) {
                    String[] s = appSymbols.get(k)
                    if (s == null) {
                        missing++
                        String[] kt = k.split(' ')
                        s = (kt[0] == 'styleable' && !kt[1].contains('_')) ? ['int[]', kt[0], kt[1], '{ }'] as String[] : ['int', kt[0], kt[1], '0'] as String[]
                    }
                    byType.computeIfAbsent(s[1]) { new ArrayList<String[]>() }.add(s)
                }
                def cw = new org.objectweb.asm.ClassWriter(0)
                cw.visit(org.objectweb.asm.Opcodes.V1_8, org.objectweb.asm.Opcodes.ACC_PUBLIC | org.objectweb.asm.Opcodes.ACC_FINAL | org.objectweb.asm.Opcodes.ACC_SUPER, outer, null, 'java/lang/Object', null)
                for (String t : byType.keySet()) cw.visitInnerClass(outer + '$' + t, outer, t, org.objectweb.asm.Opcodes.ACC_PUBLIC | org.objectweb.asm.Opcodes.ACC_STATIC | org.objectweb.asm.Opcodes.ACC_FINAL)
                cw.visitEnd()
                put(jos, outer + '.class', cw.toByteArray())
                byType.each { String t, List<String[]> fields ->
                    String inner = outer + '$' + t
                    def c = new org.objectweb.asm.ClassWriter(org.objectweb.asm.ClassWriter.COMPUTE_MAXS)
                    c.visit(org.objectweb.asm.Opcodes.V1_8, org.objectweb.asm.Opcodes.ACC_PUBLIC | org.objectweb.asm.Opcodes.ACC_FINAL | org.objectweb.asm.Opcodes.ACC_SUPER, inner, null, 'java/lang/Object', null)
                    c.visitInnerClass(inner, outer, t, org.objectweb.asm.Opcodes.ACC_PUBLIC | org.objectweb.asm.Opcodes.ACC_STATIC | org.objectweb.asm.Opcodes.ACC_FINAL)
                    List<String[]> arrayFields = []
                    int access = org.objectweb.asm.Opcodes.ACC_PUBLIC | org.objectweb.asm.Opcodes.ACC_STATIC | org.objectweb.asm.Opcodes.ACC_FINAL
                    for (String[] f : fields) {
                        if (f[0] == 'int') c.visitField(access, f[2], 'I', null, Integer.valueOf(toInt(f[3]))).visitEnd()
                        else { c.visitField(access, f[2], '[I', null, null).visitEnd(); arrayFields.add(f) }
                    }
                    if (!arrayFields.isEmpty()) {
                        def mv = c.visitMethod(org.objectweb.asm.Opcodes.ACC_STATIC, '<clinit>', '()V', null, null)
                        mv.visitCode()
                        for (String[] f : arrayFields) {
                            int[] vals = arrays.computeIfAbsent(f[3]) { String body -> parseArray(body) }
                            push(mv, vals.length)
                            mv.visitIntInsn(org.objectweb.asm.Opcodes.NEWARRAY, org.objectweb.asm.Opcodes.T_INT)
                            for (int i = 0; i < vals.length; i++) {
                                mv.visitInsn(org.objectweb.asm.Opcodes.DUP); push(mv, i); push(mv, vals[i]); mv.visitInsn(org.objectweb.asm.Opcodes.IASTORE)
                            }
                            mv.visitFieldInsn(org.objectweb.asm.Opcodes.PUTSTATIC, inner, f[2], '[I')
                        }
                        mv.visitInsn(org.objectweb.asm.Opcodes.RETURN)
                        mv.visitMaxs(0, 0)
                        mv.visitEnd()
                    }
                    c.visitEnd()
                    put(jos, inner + '.class', c.toByteArray())
                }
            }
        }
        return missing
    }

    /** R.txt lines "int[] styleable Name { ... }" -> key "styleable Name" -> [javaType, type, name, value] */
    static Map<String, String[]> readSymbols(File f) {
        Map<String, String[]> m = new LinkedHashMap<>()
        f.withReader('UTF-8') { BufferedReader r ->
            String line
            while ((line = r.readLine()) != null) {
                String[] parts = line.split(' ', 4)
                if (parts.length == 4) m.put(parts[1] + ' ' + parts[2], parts)
            }
        }
        return m
    }

    static int toInt(String s) { (int) Long.decode(s.trim()).longValue() }

    static int[] parseArray(String body) {
        String b = body.trim()
        b = b.substring(1, b.length() - 1).trim()
        if (b.isEmpty()) return new int[0]
        String[] parts = b.split(',')
        int[] out = new int[parts.length]
        for (int i = 0; i < parts.length; i++) out[i] = toInt(parts[i])
        return out
    }

    static void push(org.objectweb.asm.MethodVisitor mv, int v) {
        if (v >= -1 && v <= 5) mv.visitInsn(org.objectweb.asm.Opcodes.ICONST_0 + v)
        else if (v >= -128 && v <= 127) mv.visitIntInsn(org.objectweb.asm.Opcodes.BIPUSH, v)
        else if (v >= -32768 && v <= 32767) mv.visitIntInsn(org.objectweb.asm.Opcodes.SIPUSH, v)
        else mv.visitLdcInsn(Integer.valueOf(v))
    }

    static void put(java.util.jar.JarOutputStream jos, String name, byte[] bytes) {
        def e = new java.util.jar.JarEntry(name)
        e.time = 0L
        jos.putNextEntry(e)
        jos.write(bytes)
        jos.closeEntry()
    }
}
