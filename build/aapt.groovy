// Puts the classes of every AAR on the class path and compiles the app's and the AARs' resources
// with Debian's aapt into target/resources.ap_ and the R classes into target/generated-sources/r.
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aars')
def rDir = new File(target, 'generated-sources/r')
def ant = new groovy.ant.AntBuilder()

def onClasspath = new org.apache.maven.artifact.handler.DefaultArtifactHandler('aar')
onClasspath.addedToClasspath = true

def resDirs = []
def packages = []
project.artifacts.findAll { it.type == 'aar' }.sort { it.id }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}-${a.version}")
    if (!dir.directory) {
        ant.unzip(src: a.file, dest: dir)
        // aapt v1 does not read aapt2's short <id name="x"/> form.
        if (new File(dir, 'res').directory) new File(dir, 'res').eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                f.text = f.text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            }
        }
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = onClasspath
    if (a.scope in ['compile', 'runtime']) {
        if (new File(dir, 'res').directory) resDirs << new File(dir, 'res').path
        def pkg = new groovy.xml.XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
        if (pkg) packages << pkg
    }
}

rDir.mkdirs()
def base = project.basedir
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', project.properties['framework.res'],
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it] }
cmd += ['--extra-packages', packages.unique().join(':'),
        '-J', rDir.path, '-F', new File(target, 'resources.ap_').path]
def proc = cmd.execute()
def out = new StringBuilder(), err = new StringBuilder()
proc.consumeProcessOutput(out, err)
if (proc.waitFor() != 0) {
    throw new IllegalStateException("aapt failed:\n" + out + err)
}
project.addCompileSourceRoot(rDir.path)
